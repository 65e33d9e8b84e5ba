package modules.widget.kit.ui.tab;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import modules.widget.kit.ui.tab.model.TabItem;

/** A screen of tabs: its tab bar, pager and tab list, and what it does when a tab is selected. */
public interface TabContract {
    TabLayout getTabLayout();

    List<TabItem> getTabs();

    void initTabs();

    ViewPager getViewPager();

    void onTabSelected(int position, TabItem tabItem);
}
