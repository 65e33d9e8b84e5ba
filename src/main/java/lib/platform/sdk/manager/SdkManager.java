package lib.platform.sdk.manager;

/** The platform SDK's state that pages read: whether the app runs in store-review (audit) mode, where no money card shows. */
public final class SdkManager {
    public static final SdkManager instance = new SdkManager();

    private boolean initialized;
    private boolean auditMode;

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isAuditMode() {
        return auditMode;
    }

    public void setAuditMode(boolean auditMode) {
        this.auditMode = auditMode;
    }
}
