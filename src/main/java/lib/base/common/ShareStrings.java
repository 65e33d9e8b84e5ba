package lib.base.common;

import android.content.Intent;

/** Actions, extras and messages of the app-state receiver (KHReceiver). */
public final class ShareStrings {
    public static final ShareStrings INSTANCE = new ShareStrings();
    public static final String PREFIX = "net.gandroidkzl.wdctscool.xuq.fil.";

    private ShareStrings() {
    }

    public String extraKey() {
        return PREFIX + "extra.EVENT";
    }

    public String extraResultKey() {
        return PREFIX + "extra.RESULT";
    }

    public String actionSystemEvent() {
        return PREFIX + "action.SYSTEM_EVENT";
    }

    public String actionCustomBroadcast() {
        return PREFIX + "action.CUSTOM";
    }

    public String actionShutdown() {
        return Intent.ACTION_SHUTDOWN;
    }

    public String actionScreenOn() {
        return Intent.ACTION_SCREEN_ON;
    }

    public String actionScreenOff() {
        return Intent.ACTION_SCREEN_OFF;
    }

    public String actionUserPresent() {
        return Intent.ACTION_USER_PRESENT;
    }

    public String timeoutMessage() {
        return "result dropped: within 500 ms of the last";
    }

    /** Ad placement keys. */
    public static final class Tags {
        private Tags() {
        }

        /** The native-ad placement of the Wi-Fi list. */
        public static String getAdKey() {
            return "wifi_list_native";
        }
    }
}
