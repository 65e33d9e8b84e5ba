/*
 * Maps the scenes container layout to its binding, by layout id for views and by the tag on the
 * layout's root view. Any other id gets null and any other tag gets 0, which tells DataBindingUtil
 * that this mapper has no binding for it.
 */
package lib.scenes.module;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.scenes.module.databinding.ScenesBinding;

/** The scenes module's binding mapper: layout scenes_activity_scenes_container. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.scenes_activity_scenes_container ? new ScenesBinding(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view is bound, and an empty array yields null.
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/scenes_activity_scenes_container_0".equals(tag) ? R.layout.scenes_activity_scenes_container : 0;
    }
}
