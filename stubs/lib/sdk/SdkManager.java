package lib.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import app.core.context.AppContext;
import lib.core.prefs.PrefsStore;

/**
 * Stand-in for the vendor SDK's manager (an outside service: its login token and user info come from the
 * vendor's servers). Here reset() signs in at once with a token made on the device, refresh() loads the
 * user info for that token, and the network state is the device's own.
 */
public final class SdkManager {
    public static final SdkManager INSTANCE = new SdkManager();
    public static final SdkManager instance = INSTANCE;
    public static final String FIRST_START_KEY = "sdk_first_start";

    private final Storage storage = new Storage();
    private volatile String token;
    private volatile Map<String, String> userInfo;

    private SdkManager() {
    }

    public boolean isEnabled() {
        return true;
    }

    /** Signed in. */
    public boolean isReady() {
        return token != null;
    }

    public String getToken() {
        return token;
    }

    public Map<String, String> getUserInfo() {
        return userInfo;
    }

    public Storage getStorage() {
        return storage;
    }

    /** Signs in again: a new token, the user info to be loaded anew. */
    public synchronized void reset() {
        userInfo = null;
        token = UUID.randomUUID().toString();
    }

    /** Signs out (token and user info dropped), as when the vendor ends the sign-in; for tests. */
    public synchronized void signOut() {
        token = null;
        userInfo = null;
    }

    /** Loads the user info of the signed-in user. */
    public synchronized void refresh() {
        if (token == null) {
            return;
        }
        Map<String, String> info = new HashMap<>();
        info.put("token", token);
        info.put("updated", String.valueOf(System.currentTimeMillis()));
        userInfo = info;
    }

    public NetworkState getNetworkState() {
        return NetworkState.of(AppContext.getContext());
    }

    /** The time the SDK first started on this device (ms). */
    public Supplier<Long> timestampProvider() {
        return () -> {
            synchronized (FIRST_START_KEY) {
                long first = PrefsStore.INSTANCE.getLong(FIRST_START_KEY, 0L);
                if (first == 0L) {
                    first = System.currentTimeMillis();
                    PrefsStore.INSTANCE.putLong(FIRST_START_KEY, first);
                }
                return first;
            }
        };
    }

    /** The SDK's value store. */
    public static final class Storage {
        private volatile String value;

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
