package app.strings;

/** Stand-in for the hidden-string decoder StringDecryptor: returns an opaque token (see HiddenStrings). */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(byte[] bytes, int key) {
        return HiddenStrings.token(bytes, key);
    }
}
