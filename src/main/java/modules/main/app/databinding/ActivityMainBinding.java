/*
 * Looks up the main layout's tab layout and view pager by id once, at construction; either field
 * is null if the layout lacks its id. The base constructor's 0 means the binding observes no
 * fields.
 */
package modules.main.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** Binding of layout activity_main. */
public class ActivityMainBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
    }
}
