/*
 * Maps the main activity layout to ActivityMainBinding, by layout id for views and by the tag on
 * the layout's root view. Other ids give null and other tags give 0, meaning this mapper has no
 * binding for them.
 */
package modules.main.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import modules.main.app.databinding.ActivityMainBinding;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** The main module's binding mapper: layout activity_main. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.activity_main ? new ActivityMainBinding(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Only the "_0" tag of activity_main matches; "layout/activity_main_1" gives 0.
        return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
    }
}
