package app.dialog;

import app.util.AwardLayoutHelper;

import kotlin.jvm.functions.Function0;

/** Makes the award dialogs' guide helper, for their lazy field. */
public final class HelperFactory implements Function0<AwardLayoutHelper> {
    public static final HelperFactory instance = new HelperFactory();
    public static final HelperFactory INSTANCE = instance;

    @Override
    public AwardLayoutHelper invoke() {
        return new AwardLayoutHelper();
    }
}
