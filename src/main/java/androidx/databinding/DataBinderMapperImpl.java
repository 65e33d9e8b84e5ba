package androidx.databinding;

/** The app's binding mapper (what the data-binding compiler generates): the modules' mappers that are in the build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new modules.main.app.DataBinderMapperImpl());
        addMapper(new com.app.module.wifi.DataBinderMapperImpl());
    }
}
