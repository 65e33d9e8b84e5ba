/*
 * Fixed strings for the app-state receiver and the share sheet: app-defined intent actions and
 * extras built on PREFIX, platform actions taken from Intent, log tags, messages and analytics
 * event names. Every getter returns a literal or a concatenation, and both static fields refer to
 * the one instance.
 */
package lib.base.common;

import android.content.Intent;

/** Actions, extras and messages of the app-state receiver (KHReceiver) and of the share sheet (ShareViewModel). */
public final class ShareStrings {
    public static final ShareStrings INSTANCE = new ShareStrings();
    /**
     * Second name for the same singleton object as INSTANCE.
     */
    public static final ShareStrings instance = INSTANCE;
    /**
     * Namespace for the app's own actions and extras, for example PREFIX + "action.CUSTOM".
     */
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

    /**
     * The next four return the platform's own Intent actions rather than prefixed ones.
     */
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

    /**
     * The 500 ms figure is only text; nothing in this class enforces it.
     */
    public String timeoutMessage() {
        return "result dropped: within 500 ms of the last";
    }

    /** The strings here are constants: nothing to load ahead. */
    public void preload() {
    }

    public String logTag() {
        return "ShareSheet";
    }

    public String shareDialogTag() {
        return "share_target";
    }

    public String openDialogMessage() {
        return "open share dialog";
    }

    public String openSheetMessage() {
        return "open share sheet";
    }

    public String shareLinkLogPrefix() {
        return "share link";
    }

    public String shareLinkSkippedMessage() {
        return "no ad ready, skipped";
    }

    /**
     * Event names come in first/second pairs for link and title shares; only the link flow also
     * has a finished event.
     */
    public String shareLinkFirstResultEvent() {
        return "share_link_shown";
    }

    public String shareLinkSecondResultEvent() {
        return "share_link_clicked";
    }

    public String shareLinkFinishedEvent() {
        return "share_link_finished";
    }

    public String shareTitleLogPrefix() {
        return "share title ";
    }

    public String shareTitleSkippedMessage() {
        return "share title: no ad ready, skipped";
    }

    public String shareTitleResultLogPrefix() {
        return "share title result";
    }

    public String shareTitleFirstResultEvent() {
        return "share_title_shown";
    }

    public String shareTitleSecondResultEvent() {
        return "share_title_clicked";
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
