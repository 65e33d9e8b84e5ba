package app.strings;

/** Stand-in for the hidden-string decoder StringCipher: returns an opaque token (see HiddenStrings). */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(byte[] bytes, int key) {
        return HiddenStrings.token(bytes, key);
    }
}
