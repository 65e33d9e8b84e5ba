package app.strings;

/** Stand-in for the hidden-string decoder StringDecoderB: returns an opaque token (see HiddenStrings). */
public final class StringDecoderB {
    private StringDecoderB() {
    }

    public static String decode(byte[] bytes, int key) {
        return HiddenStrings.token(bytes, key);
    }
}
