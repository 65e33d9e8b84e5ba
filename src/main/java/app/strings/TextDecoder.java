package app.strings;

/** Stand-in for the hidden-string decoder TextDecoder: returns an opaque token (see HiddenStrings). */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return HiddenStrings.token(bytes, key);
    }
}
