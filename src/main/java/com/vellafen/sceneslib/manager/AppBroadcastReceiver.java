/*
 * Receives broadcasts whose action is this app's package name plus a suffix, and dispatches on
 * which action matched. The boot and init actions send an event and then schedule work through
 * sendStatusBroadcast, and boot also flushes ServiceFlusher first. The primary action flushes,
 * sends an event and runs checkAndNavigate. The check action only runs checkAndNavigate, and the
 * alert action only sends an event.
 */
package com.vellafen.sceneslib.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.scenes.home.state.AppState;
import app.scenes.lib.jobs.work.WorkScheduler;
import app.scenes.logging.Logger;
import app.scenes.logging.ServiceFlusher;
import app.core.events.EventSender;
import app.core.context.AppContext;
import com.alibaba.android.arouter.launcher.ARouter;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    /**
     * Evaluated when the class loads, so AppContext.get() must already return a context by then;
     * each action string below is this package name with a suffix appended, which ties the actions
     * to this app.
     */
    public static final String packageName = AppContext.get().getPackageName();
    public static final String actionPrimary = packageName + StringDecoderA.decode(new byte[]{}, 64);

    public static final String actionCheck = packageName + StringDecoderA.decode(new byte[]{}, 94);

    public static final String actionBoot = packageName + StringDecoderA.decode(new byte[]{}, 17);

    public static final String actionInit = packageName + StringDecoderB.decode(new byte[]{}, 14);

    public static final String actionAlert = packageName + StringDecoderB.decode(new byte[]{}, 146);

    static {
        StringDecoderA.decode(new byte[]{}, 37);
    }

    /**
     * 获取广播监听
     *
     * @return actionPrimary
     */
    public static String getPrimaryAction() {
        return actionPrimary;
    }

    /**
     * 获取广播监听
     *
     * @return actionCheck
     */
    public static String getCheckAction() {
        return actionCheck;
    }

    /**
     * 获取广播监听
     *
     * @return actionBoot
     */
    public static String getBootAction() {
        return actionBoot;
    }

    /**
     * 获取广播监听
     *
     * @return actionInit
     */
    public static String getInitAction() {
        return actionInit;
    }

    /**
     * Only forwards to the static getters; actionAlert has no getter here or on the outer class.
     */
    public static final Companion Companion = new Companion();

    /**
     * Navigates to a route when neither state flag is set.
     */
    public final void checkAndNavigate() {
        // Navigation happens only when both flags are false, and the login flag is read only when
        // privacy is not accepted: accepted=false with loggedIn=false navigates, accepted=false
        // with loggedIn=true does nothing, and accepted=true stops at the first check.
        AppState appState = AppState.INSTANCE;
        boolean isPrivacyAccepted = appState.isPrivacyAccepted();
        Logger.AppLogger.log(StringDecoderA.decode(new byte[]{}, 156), StringDecoderA.decode(new byte[]{}, 64) + isPrivacyAccepted);
        if (!isPrivacyAccepted) {
            boolean isLoggedIn = appState.isLoggedIn();
            Logger.AppLogger.log(StringDecoderB.decode(new byte[]{}, 75), StringDecoderA.decode(new byte[]{}, 247) + isLoggedIn);
            if (!isLoggedIn) {
                ARouter.getInstance().build(StringDecoderB.decode(new byte[]{}, 98)).navigation();
            }
        }
    }

    public final void sendStatusBroadcast() {
        // Uses the application context from AppContext rather than a receiver context, passing 23
        // through to the scheduler unchanged.
        WorkScheduler.INSTANCE.getInstance().schedule(AppContext.get(), 23);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or null action returns silently, before any logging.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                Logger.AppLogger.log(StringDecoderB.decode(new byte[]{}, 6), StringDecoderA.decode(new byte[]{}, 59) + action);
                // Actions are matched by string equality in this order, and the first match
                // decides the branch.
                if (action.equals(actionBoot)) {
                    ServiceFlusher serviceFlusher = ServiceFlusher.INSTANCE;
                    serviceFlusher.flush(context);
                    // Unlike the primary branch, this one does not return, so control falls
                    // through to the scheduling call after the chain.
                    EventSender.INSTANCE.send(StringDecoderA.decode(new byte[]{}, 212));
                } else if (action.equals(actionInit)) {
                    EventSender.INSTANCE.send(StringDecoderA.decode(new byte[]{}, 65));
                } else if (action.equals(actionPrimary)) {
                    ServiceFlusher serviceFlusher = ServiceFlusher.INSTANCE;
                    serviceFlusher.flush(context);
                    EventSender.INSTANCE.send(StringDecoderA.decode(new byte[]{}, 101));
                    // Runs after the flush and the event; the return that follows skips
                    // scheduling.
                    checkAndNavigate();
                    return;
                } else if (action.equals(actionCheck)) {
                    checkAndNavigate();
                    return;
                } else if (action.equals(actionAlert)) {
                    EventSender.INSTANCE.send(StringDecoderB.decode(new byte[]{}, 68));
                    return;
                } else {
                    // Actions not listed above are logged and then ignored.
                    return;
                }
                // Reached only from the boot and init branches, because every other branch returns
                // first.
                sendStatusBroadcast();
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getPrimaryAction() {
            return AppBroadcastReceiver.getPrimaryAction();
        }

        public final String getCheckAction() {
            return AppBroadcastReceiver.getCheckAction();
        }

        public final String getBootAction() {
            return AppBroadcastReceiver.getBootAction();
        }

        public final String getInitAction() {
            return AppBroadcastReceiver.getInitAction();
        }
    }
}
