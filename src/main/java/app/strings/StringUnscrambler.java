package app.strings;

/** Stand-in for the hidden-string decoder StringUnscrambler: returns an opaque token (see HiddenStrings). */
public final class StringUnscrambler {
    private StringUnscrambler() {
    }

    public static String decode(byte[] bytes, int key) {
        return HiddenStrings.token(bytes, key);
    }
}
