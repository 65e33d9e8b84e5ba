package app.strings;

import java.util.Arrays;

/**
 * Stand-in for the app's string obfuscator, whose decoder this project lacks and whose
 * byte arrays were emptied. Nothing is decoded: each call gives an opaque token, '#' and six
 * upper-case hex digits made from the call's arguments alone, so that the same arguments give
 * the same token, different ones stay apart, and Color.parseColor on a token runs.
 */
public final class HiddenStrings {
    private HiddenStrings() {
    }

    public static String token(byte[] bytes, int key) {
        int hash = 31 * Arrays.hashCode(bytes) + key;
        hash ^= hash >>> 16;
        hash *= 0x45d9f3b;
        hash ^= hash >>> 16;
        return String.format("#%06X", hash & 0xFFFFFF);
    }
}
