package core.storage;

import lib.core.prefs.PrefsStore;

/** The app's key-value store under the name the permission code uses. */
public final class PreferenceStore {
    public static final PrefsStore Companion = PrefsStore.INSTANCE;
}
