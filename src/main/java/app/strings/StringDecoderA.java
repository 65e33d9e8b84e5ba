package app.strings;

/** Stand-in for the hidden-string decoder StringDecoderA: returns an opaque token (see HiddenStrings). */
public final class StringDecoderA {
    private StringDecoderA() {
    }

    public static String decode(byte[] bytes, int key) {
        return HiddenStrings.token(bytes, key);
    }
}
