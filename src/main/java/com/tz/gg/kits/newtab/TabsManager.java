package com.tz.gg.kits.newtab;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import modules.widget.kit.ui.tab.TabContract;
import modules.widget.kit.ui.tab.model.TabItem;

/** Sets up a tab screen and selects its tabs by key. */
public final class TabsManager {
    private final TabContract contract;

    /** The activity is the screen that the contract describes. */
    public TabsManager(FragmentActivity activity, TabContract contract) {
        this.contract = contract;
    }

    public void initialize() {
        contract.initTabs();
    }

    public void selectTab(int type) {
        selectTabByKey(String.valueOf(type));
    }

    /** Shows the tab of that key; a key that no tab has changes nothing. */
    public void selectTabByKey(String key) {
        List<TabItem> tabs = contract.getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getType().equals(key)) {
                contract.getViewPager().setCurrentItem(i, false);
                return;
            }
        }
    }
}
