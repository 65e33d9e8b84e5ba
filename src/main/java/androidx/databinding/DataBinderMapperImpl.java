package androidx.databinding;

/** The app's binding mapper (what the data-binding compiler generates): the modules' mappers that are in the build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new modules.main.app.DataBinderMapperImpl());
        addMapper(new com.tz.gg.pipe.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.guide.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        addMapper(new lib.scenes.module.DataBinderMapperImpl());
        addMapper(new com.app.module.wifi.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_scratchers.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    }
}
