package app.util;

/** Makes a stored text ready to show: its written "\n" sequences become line breaks. */
public final class TextFormatter {
    public static final TextFormatter INSTANCE = new TextFormatter();
    public static final TextFormatter instance = INSTANCE;

    private TextFormatter() {
    }

    public String format(String text) {
        return text.replace("\\n", "\n");
    }
}
