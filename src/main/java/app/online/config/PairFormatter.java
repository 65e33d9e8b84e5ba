/*
 * Formats a key-value Pair as "first=second" for joining parameters, as a shared Function1 whose
 * untyped invoke casts and delegates.
 */
package app.online.config;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairFormatter extends Lambda implements Function1 {

    public static final PairFormatter INSTANCE;

    static {
        INSTANCE = new PairFormatter();
    }

    public PairFormatter() {
        super(1);
    }

    public final CharSequence invoke(Pair<String, String> param) {
        // A null component appears as the text null through string concatenation.
        return param.getFirst() + "=" + param.getSecond();
    }

    @Override
    public Object invoke(Object param) {
        return invoke((Pair) param);
    }
}
