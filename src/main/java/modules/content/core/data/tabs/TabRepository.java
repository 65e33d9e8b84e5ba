package modules.content.core.data.tabs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import modules.widget.kit.ui.tab.model.TabItem;

/** The main screen's tabs (the app's own pages, each opened through its route) and the one last shown. */
public final class TabRepository {
    public static final Companion instance = new Companion();

    private final List<TabItem> tabs = new ArrayList<>();
    private String currentType;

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
