/*
 * Links a tabbed activity's pager to its tab bar. attach casts the activity to TabContract and
 * reads its tab list once. The adapter builds each page by routing to the tab's path, and the tab
 * bar gets one styled title view per tab. The starting page and each later page change are
 * reported back through onTabSelected.
 */
package modules.widget.kit.ui.tab;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import modules.widget.kit.ui.tab.model.TabItem;
import modules.widget.kit.ui.tab.model.TabStyle;

/** Fills a pager with the tab pages (each opened through its route) and links it to the tab bar. */
public final class TabLinker {
    public void attach(FragmentActivity activity, ViewPager viewPager, TabLayout tabLayout) {
        // Throws ClassCastException if the activity does not implement TabContract.
        final TabContract contract = (TabContract) activity;
        final List<TabItem> tabs = contract.getTabs();
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The route's navigation result is cast to Fragment; FragmentPagerAdapter calls
                // this only when the fragment manager does not already hold that page.
                return (Fragment) ARouter.getInstance().build(tabs.get(position).getPath()).navigation(activity);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom title views must be
        // set after this call.
        tabLayout.setupWithViewPager(viewPager);
        TabStyle style = TabStyle.instance;
        for (int i = 0; i < tabs.size(); i++) {
            TextView title = new TextView(activity);
            title.setText(tabs.get(i).getTitleRes());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
            // Zero means no colour resource was set, so the title keeps its default text colour.
            if (style.getTextColor() != 0) {
                title.setTextColor(ContextCompat.getColorStateList(activity, style.getTextColor()));
            }
            tabLayout.getTabAt(i).setCustomView(title);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                contract.onTabSelected(position, tabs.get(position));
            }
        });
        // The listener fires only on later changes, so the starting page is reported here; an
        // empty list is skipped because get would throw.
        if (!tabs.isEmpty()) {
            contract.onTabSelected(viewPager.getCurrentItem(), tabs.get(viewPager.getCurrentItem()));
        }
    }
}
