package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the androidx.databinding runtime, which no registry here serves: a module's table
 * from layout ids to the binding classes that wrap them.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
