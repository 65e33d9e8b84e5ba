package app.strings;

/** Stand-in for the hidden-string decoder StringDeobfuscator: returns an opaque token (see HiddenStrings). */
public final class StringDeobfuscator {
    private StringDeobfuscator() {
    }

    public static String decode(byte[] bytes, int key) {
        return HiddenStrings.token(bytes, key);
    }
}
