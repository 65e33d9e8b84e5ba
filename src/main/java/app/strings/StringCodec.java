package app.strings;

/** Stand-in for the hidden-string decoder StringCodec: returns an opaque token (see HiddenStrings). */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(byte[] bytes, int key) {
        return HiddenStrings.token(bytes, key);
    }
}
