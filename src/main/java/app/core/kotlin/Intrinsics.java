package app.core.kotlin;

/**
 * Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the short member names that the decompiled
 * files call: e = checkNotNullParameter, d = checkNotNullExpressionValue. A file points its Intrinsics import here.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
