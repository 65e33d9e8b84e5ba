package app.strings;

/** Stand-in for the hidden-string decoder StringDecoder: returns an opaque token (see HiddenStrings). */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return HiddenStrings.token(bytes, key);
    }
}
