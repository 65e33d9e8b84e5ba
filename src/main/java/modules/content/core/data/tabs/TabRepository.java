package modules.content.core.data.tabs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import modules.widget.kit.ui.tab.model.TabItem;
import net.gandroidkzl.wdctscool.xuq.fil.R;

/** The main screen's tabs (the app's own pages, each opened through its route) and the one last shown. */
public final class TabRepository {
    public static final Companion instance = new Companion();

    private final List<TabItem> tabs = new ArrayList<>();
    private String currentType;

    private TabRepository() {
        tabs.add(new TabItem("1", R.string.tab_main, "/v_wi/fragment/home", false));
        tabs.add(new TabItem("2", R.string.tab_wifi, "/wi/fragment/wifi_list", false));
        tabs.add(new TabItem("3", R.string.tab_lottery, "/lottery/dial", false));
        tabs.add(new TabItem("4", R.string.tab_scratchers, "/scratchers/pages/home", false));
    }

    public static final class Companion {
        private final TabRepository repository = new TabRepository();

        public TabRepository getInstance() {
            return repository;
        }
    }

    public List<TabItem> getTabs() {
        return Collections.unmodifiableList(tabs);
    }

    /** The key of the tab last shown, as a number, or -1 before any. */
    public int getCurrentIndex() {
        return currentType == null ? -1 : Integer.parseInt(currentType);
    }

    public void setCurrentType(String type) {
        this.currentType = type;
    }
}
