/*
 * Turns broadcasts and handler events into result strings for a ResultCallback, and then asks
 * RefreshManager to refresh. System-event and custom broadcasts both reach onReceive, are sorted
 * by action, and pass to deliver(). CallbackHandler results reach deliver() through
 * resultListener. deliver() passes each result through a RateGate and the ready flag before
 * calling the callback. start() and stop() are guarded by an AtomicBoolean, so each only acts on a
 * real state change; LifecycleDelegate calls them on ON_CREATE and ON_DESTROY.
 */
package com.tz.gg.kits.kl;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.context.AppContext;
import lib.base.common.ShareStrings;
import app.core.log.DebugLogger;
import lib.core.kits.handler.CallbackHandler;
import lib.core.kits.handler.ReceiverHandler;
import lib.core.kits.refresh.RefreshManager;
import lib.core.util.RateGate;
import lib.state.DeviceStatus;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KHReceiver extends BroadcastReceiver {
    public interface ResultCallback {
        void onResult(String result);
    }

    /**
     * Receives every result that gets through deliver(); it is set once by the single-argument
     * constructor.
     */
    public ResultCallback callback;
    /**
     * deliver() drops results while this is false; the constructor sets it to true.
     */
    public boolean ready;
    /**
     * Both constructors set this to true, so start() and stop() only attach and detach the
     * handlers and never register this receiver with the application.
     */
    public final boolean skipRegistration;
    /**
     * Begins as the default logger and is replaced by a tagged logger when the two-argument
     * constructor gets a non-empty tag.
     */
    public DebugLogger.LogWriter logger;
    /**
     * deliver() treats a return of -1 from tryAcquire(500L) as refused, and it drops that result.
     */
    public final RateGate timeoutGate;
    /**
     * Begins as an empty list and then holds exactly one CallbackHandler; start() and stop() walk
     * it in order.
     */
    public List<? extends ReceiverHandler> handlers;
    public final androidx.core.util.Consumer<String> resultListener;
    /**
     * Starts false; it becomes true only through start() and false again only through stop().
     */
    public final AtomicBoolean running;
    /**
     * Gates triggerRefresh(); the constructor sets it to true.
     */
    public boolean enabled;

    /**
     * The other constructor runs first, so every field is set before the tag is checked.
     */
    public KHReceiver(final String tag, ResultCallback callback) {
        this(callback);
        Intrinsics.checkNotNullParameter(tag, StringDecoderB.decode(new byte[]{}, 152));
        Intrinsics.checkNotNullParameter(callback, StringDecoderA.decode(new byte[]{}, 77));
        // An empty tag keeps the default logger from the other constructor.
        if (!(tag.length() == 0)) {
            DebugLogger.LogWriter logWriter = DebugLogger.getInstance(StringDecoderB.decode(new byte[]{}, 128) + tag);
            Intrinsics.checkNotNullExpressionValue(logWriter, StringDecoderB.decode(new byte[]{}, 177));
            this.logger = logWriter;
        }
    }

    public KHReceiver(ResultCallback callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoderA.decode(new byte[]{}, 25));
        this.callback = callback;
        this.skipRegistration = true;
        this.ready = true;
        this.enabled = true;
        DebugLogger.LogWriter logWriter = DebugLogger.getInstance();
        Intrinsics.checkNotNullExpressionValue(logWriter, StringDecoderB.decode(new byte[]{}, 202));
        this.logger = logWriter;
        this.timeoutGate = new RateGate();
        this.handlers = CollectionsKt.emptyList();
        // Sends each handler result through the static accessor into deliver(), so handler results
        // meet the same gate and ready check as broadcasts.
        this.resultListener = new androidx.core.util.Consumer<String>() {
            @Override
            public final void accept(String result) {
                Intrinsics.checkNotNullExpressionValue(result, StringDecoderB.decode(new byte[]{}, 176));
                KHReceiver.access$deliver(KHReceiver.this, result);
            }
        };
        ArrayList<ReceiverHandler> handlers = new ArrayList<>();
        handlers.add(new CallbackHandler(this.resultListener));
        List<? extends ReceiverHandler> destination = handlers;
        // One handler was just added, so this check always passes and handlers ends up as that
        // one-element list.
        if (!destination.isEmpty()) {
            this.handlers = destination;
        }
        this.running = new AtomicBoolean();
    }

    static {
        // Reads the action and extra names once, when the class loads; they are assigned to the
        // static final fields declared below.
        ShareStrings shareStrings = ShareStrings.INSTANCE;
        extraKey = shareStrings.extraKey();
        actionShutdown = shareStrings.actionShutdown();
        actionScreenOn = shareStrings.actionScreenOn();
        actionUserPresent = shareStrings.actionUserPresent();
        actionScreenOff = shareStrings.actionScreenOff();
        extraResultKey = shareStrings.extraResultKey();
        actionCustomBroadcast = shareStrings.actionCustomBroadcast();
    }

    public static final String extraKey;
    public static final String actionShutdown;
    public static final String actionScreenOn;
    public static final String actionUserPresent;
    public static final String actionScreenOff;
    public static final String extraResultKey;
    public static final String actionCustomBroadcast;

    // Accessor used by the result listener.
    public static final void access$deliver(KHReceiver receiver, String result) {
        receiver.deliver(result);
    }

    /**
     * Each call adds a new delegate, but a second observer does nothing extra, because running
     * makes repeat calls to start() and stop() return at once.
     */
    public final void observeLifecycle(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, StringDecoderB.decode(new byte[]{}, 54));
        owner.getLifecycle().addObserver(new LifecycleDelegate());
    }

    public final class LifecycleDelegate implements LifecycleEventObserver {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Intrinsics.checkNotNullParameter(source, StringDecoderA.decode(new byte[]{}, 98));
            Intrinsics.checkNotNullParameter(event, StringDecoderB.decode(new byte[]{}, 110));
            // All other lifecycle events are ignored, so the receiver stays active from creation
            // to destruction.
            switch (event) {
                case ON_DESTROY:
                    KHReceiver.this.stop();
                    break;
                case ON_CREATE:
                    KHReceiver.this.start();
                    break;
            }
        }
    }

    public final void handleCustomAction(String action, String extra) {
        String result = StringDecoderB.decode(new byte[]{}, 166);
        // Delivers the fixed result only when the extra equals extraResultKey; any other value is
        // dropped quietly.
        if (Intrinsics.areEqual(extra, extraResultKey)) {
            deliver(result);
        }
    }

    public final void handleSystemAction(String action) {
        logger.debug(StringDecoderA.decode(new byte[]{}, 25) + action);
        String outcome = StringDecoderA.decode(new byte[]{}, 41);
        boolean shouldDeliver = true;
        // Screen-off and user-present suppress delivery. Screen-on is suppressed only while
        // DeviceStatus.isActive(). Every other action, shutdown included, delivers. For example,
        // screen-on with an inactive device leaves shouldDeliver true, so outcome is delivered.
        if (Intrinsics.areEqual(action, actionScreenOff) || Intrinsics.areEqual(action, actionUserPresent)) {
            shouldDeliver = false;
        } else if (!Intrinsics.areEqual(action, actionScreenOn)) {
            Intrinsics.areEqual(action, actionShutdown);
        } else if (DeviceStatus.isActive()) {
            shouldDeliver = false;
        }
        if (shouldDeliver) {
            deliver(outcome);
        }
    }



    public final void triggerRefresh() {
        logger.debug(StringDecoderA.decode(new byte[]{}, 113) + enabled);
        if (enabled) {
            // In the Kotlin default-argument bridge, mask 1 tells refresh to use its declared
            // default for the first parameter in place of the false passed here.
            RefreshManager.refresh$default(RefreshManager.Companion.getInstance(), false, 1, null);
        }
    }



    public final void deliver(String result) {
        // The gate is checked before ready. A refused gate logs the timeout message, and a false
        // ready logs and returns. Only a result that passes both reaches the callback and then
        // triggers a refresh.
        if (timeoutGate.tryAcquire(500L) != -1L) {
            if (!ready) {
                logger.info(StringDecoderA.decode(new byte[]{}, 18));
                return;
            }
            callback.onResult(result);
            triggerRefresh();
        } else {
            logger.info(ShareStrings.INSTANCE.timeoutMessage());
        }
    }

    public final void start() {
        // Only the call that flips running from false to true does the work, so repeated or
        // concurrent calls do nothing.
        if (this.running.compareAndSet(false, true)) {
            logger.info(StringDecoderA.decode(new byte[]{}, 36));
            try {
                if (!this.skipRegistration) {
                    Application application = AppContext.getApplication();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(ShareStrings.INSTANCE.actionSystemEvent());
                    filter.addAction(actionCustomBroadcast);
                    application.registerReceiver(this, filter);
                }
                for (ReceiverHandler handler : this.handlers) {
                    handler.attach();
                }
            } catch (Exception e) {
                // running is already true here, so stop() succeeds in setting it false and
                // detaches the handlers, and a later start() can try again.
                stop();
            }
        }
    }

    public final void stop() {
        // Only a call that finds the receiver running acts. An exception is printed but does not
        // restore running, so the receiver still counts as stopped.
        if (this.running.compareAndSet(true, false)) {
            logger.info(StringDecoderB.decode(new byte[]{}, 126));
            try {
                if (!skipRegistration) {
                    AppContext.getApplication().unregisterReceiver(this);
                }
                for (ReceiverHandler handler : this.handlers) {
                    handler.detach();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        logger.debug(StringDecoderA.decode(new byte[]{}, 166) + action);
        // For system events, the action name comes from the extraKey extra rather than from the
        // intent action. Custom broadcasts pass that extra together with a second string extra to
        // handleCustomAction.
        if (Intrinsics.areEqual(action, ShareStrings.INSTANCE.actionSystemEvent())) {
            handleSystemAction(intent.getStringExtra(extraKey));
        } else if (Intrinsics.areEqual(action, actionCustomBroadcast)) {
            handleCustomAction(intent.getStringExtra(extraKey), intent.getStringExtra(StringDecoderB.decode(new byte[]{}, 138)));
        }
    }

    public static final class Companion {}
}
