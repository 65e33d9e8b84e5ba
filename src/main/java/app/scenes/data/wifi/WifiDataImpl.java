/*
 * Implements WifiData by running each Wi-Fi operation on the IO dispatcher. Each method hands a
 * matching block to withContext and returns either the block's result or the suspended marker; all
 * but reportFishing write a log entry first. connect is the only multi-step method: it chains
 * disconnect and then the connect block through its own continuation state machine. A single
 * shared instance is created lazily and reached through Companion.getDefault or getInstance.
 */
package app.scenes.data.wifi;

import android.annotation.SuppressLint;
import android.net.wifi.ScanResult;

import java.util.List;

import app.scenes.data.WifiData;
import app.scenes.logging.Logger;
import app.scenes.model.WifiConfig;
import app.scenes.model.WifiInfoModel;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WifiDataImpl implements WifiData {
    public static final Companion Companion = new Companion();
    /**
     * Kotlin's lazy without a mode is synchronized, so concurrent first calls still create only
     * one WifiDataImpl.
     */
    public static final Lazy default$delegate = LazyKt.lazy(() -> new WifiDataImpl());

    static {
        StringDecoderB.decode(new byte[]{}, 127);
    }

    public static final Lazy getDefaultDelegate() {
        return default$delegate;
    }

    /**
     * Returns either the boxed Boolean or COROUTINE_SUSPENDED, and Kotlin callers see only the
     * Boolean.
     */
    public Object startScan(Continuation<? super Boolean> continuation) {
        Logger.Companion.log(StringDecoderA.decode(new byte[]{}, 139), StringDecoderA.decode(new byte[]{}, 115));
        return BuildersKt.withContext(Dispatchers.getIO(), new StartScanBlock(null), continuation);
    }

    @Override
    public Object getScanResult(Continuation<? super List<? extends ScanResult>> continuation) {
        Logger.Companion.log(StringDecoderB.decode(new byte[]{}, 224), StringDecoderA.decode(new byte[]{}, 193));
        return BuildersKt.withContext(Dispatchers.getIO(), new ScanResultBlock(null), continuation);
    }

    @Override
    public Object reportFishing(WifiConfig config, Continuation<? super Boolean> continuation) {
        // Unlike the other methods, this one writes no log entry before switching dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new ReportFishingBlock(null), continuation);
    }

    @Override
    public Object removeConnect(WifiConfig config, Continuation<? super Boolean> continuation) {
        Logger.Companion.log(StringDecoderA.decode(new byte[]{}, 77), StringDecoderA.decode(new byte[]{}, 230));
        // The block disconnects before removing the network, so callers need not call disconnect
        // first.
        return BuildersKt.withContext(Dispatchers.getIO(), new RemoveConnectBlock(config, null), continuation);
    }

    @SuppressLint("HardwareIds")
    @Override
    public Object getConnectInfo(Continuation<? super WifiInfoModel> continuation) {
        Logger.Companion.log(StringDecoderA.decode(new byte[]{}, 90), StringDecoderA.decode(new byte[]{}, 240));
        // Each holder starts at "" or 0, so fields the block leaves untouched in non-connected
        // states read as empty text or level 0 in the model.
        Ref.ObjectRef ssid = new Ref.ObjectRef<>();
        ssid.element = "";

        Ref.IntRef rssi = new Ref.IntRef();
        rssi.element = 0;

        Ref.ObjectRef ip = new Ref.ObjectRef<>();
        ip.element = "";

        Ref.ObjectRef linkSpeed = new Ref.ObjectRef<>();
        linkSpeed.element = "";

        Ref.ObjectRef macAddress = new Ref.ObjectRef<>();
        macAddress.element = "";

        return BuildersKt.withContext(Dispatchers.getIO(),
                new ConnectInfoBlock(ssid, rssi, ip, linkSpeed, macAddress, null), continuation);
    }

    @Override
    public Object disconnect(Continuation<? super Boolean> continuation) {
        Logger.Companion.log(StringDecoderA.decode(new byte[]{}, 227), StringDecoderB.decode(new byte[]{}, 48));
        return BuildersKt.withContext(Dispatchers.getIO(), new DisconnectBlock(null), continuation);
    }

    @Override
    public Object connect(WifiConfig config, String password, Continuation<? super Boolean> continuation) {
        // Holds the suspended state between the disconnect step and the connect step.
        @DebugMetadata(f = "WifiDataImpl.kt", l = {118, 119}, m = "connect", c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl")
        final class ConnectContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object savedConfig;
            public Object savedPassword;

            public ConnectContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this call as a resume, so connect reuses this object
                // instead of wrapping it. The null arguments are ignored because case 1 restores
                // them from the saved fields.
                label |= Integer.MIN_VALUE;
                return WifiDataImpl.this.connect(null, null, this);
            }
        }

        ConnectContinuation state;
        // Only a continuation flagged by invokeSuspend is reused; a fresh call gets a new wrapper.
        // Subtracting the bit restores the real label, so 1 | MIN_VALUE minus MIN_VALUE gives 1.
        if (continuation instanceof ConnectContinuation
                && (((ConnectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ConnectContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ConnectContinuation(continuation);
        }

        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Logger.Companion.log(StringDecoderB.decode(new byte[]{}, 191), StringDecoderB.decode(new byte[]{}, 86));
                // These are saved before calling disconnect because a resume re-enters this method
                // with null arguments.
                state.savedConfig = config;
                state.savedPassword = password;
                state.label = 1;
                // The disconnect outcome is never checked, so connecting proceeds whether or not
                // the disconnect succeeded.
                if (disconnect(state) == suspended) {
                    return suspended;
                }
                // disconnect finished without suspending, so config and password are still in the
                // parameters and control goes straight to connecting.
                break;
            case 1:
                password = (String) state.savedPassword;
                config = (WifiConfig) state.savedConfig;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                // Label 2 means the connect block finished after suspending, and its value is the
                // final answer.
                return result;
            default:
                throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 40));
        }

        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        ConnectBlock block = new ConnectBlock(password, config, null);
        // These are cleared so the continuation no longer holds the password while the connect
        // block runs.
        state.savedConfig = null;
        state.savedPassword = null;
        state.label = 2;
        // If withContext completes without suspending, its result is returned directly; otherwise
        // this continuation resumes later at label 2.
        result = BuildersKt.withContext(dispatcher, block, state);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * getValue forces the lazy and creates the instance on first use.
         */
        public final WifiDataImpl getDefault() {
            return (WifiDataImpl) WifiDataImpl.getDefaultDelegate().getValue();
        }

        /**
         * Returns the same object as getDefault.
         */
        public final WifiDataImpl getInstance() {
            return getDefault();
        }
    }

}
