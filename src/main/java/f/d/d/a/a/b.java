package f.d.d.a.a;

import app.strings.HiddenStrings;

/** Stand-in for an obfuscated hidden-string decoder: returns an opaque token (see app.strings.HiddenStrings). */
public final class b {
    private b() {
    }

    public static String a(byte[] bytes, int key) {
        return HiddenStrings.token(bytes, key);
    }
}
