package modules.widget.kit.ui.tab.model;

/** Text size (sp) and colour (a colour state-list resource) of the tab titles. */
public final class TabStyle {
    public static final TabStyle instance = new TabStyle();

    private float textSize = 12.0f;
    private int textColor;

    private TabStyle() {
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
