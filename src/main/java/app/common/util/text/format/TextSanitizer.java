package app.common.util.text.format;

/** Cleans an id taken from text: no surrounding blanks, no control characters. */
public final class TextSanitizer {
    private TextSanitizer() {
    }

    public static String sanitize(String text) {
        return text == null ? "" : text.replaceAll("\\p{Cntrl}", "").trim();
    }
}
