package lib.platform.sdk.manager;

/**
 * Stand-in for the vendor's platform SDK (an outside service), as the phrase page reads it: starting it
 * needs nothing here, and the app never runs in the store-review (audit) mode, where no money card shows.
 */
public final class SdkManager {
    public static final SdkManager instance = new SdkManager();

    public void init() {
    }

    public boolean isAuditMode() {
        return false;
    }
}
