package app.common.android.util.device.state;

import android.content.Context;

import app.open.lib.data.prefs.SdkPrefs;

/** An activated user is one whose SDK has already been started once on this install. */
public final class ActivationChecker {
    public static final ActivationChecker INSTANCE = new ActivationChecker();

    public boolean isActivated(Context context) {
        return context != null && SdkPrefs.getInstance().getLastInitTime() > 0;
    }
}
