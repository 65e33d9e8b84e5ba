package modules.widget.kit.ui.tab.model;

/** One tab: its key (type), title, the route of its page and the status-bar style it wants. */
public final class TabItem {
    private final String type;
    private final int titleRes;
    private final String path;
    private final boolean lightStatusBar;

    public TabItem(String type, int titleRes, String path, boolean lightStatusBar) {
        this.type = type;
        this.titleRes = titleRes;
        this.path = path;
        this.lightStatusBar = lightStatusBar;
    }

    public String getType() {
        return type;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getPath() {
        return path;
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    @Override
    public String toString() {
        return "TabItem(" + type + ", " + path + ")";
    }
}
