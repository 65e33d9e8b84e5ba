/*
 * The body of a Kotlin suspend lambda started by NetworkCheckResolver. It opens a TCP socket to
 * NetworkMonitor's check host and port, then logs the outcome and stores it in
 * NetworkMonitor.status. It then completes the worker future with success and schedules the next
 * check. A failed connect schedules a retry after 1500 ms, and a successful one uses the longer
 * SdkTimer.toMillis(60) delay.
 */
package com.mc.cpyr.lib_common.http;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.network.NetworkMonitor;
import lib.sdk.schedule.SdkTimer;

import java.net.InetSocketAddress;
import java.net.Socket;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.mc.cpyr.lib_common.http.NetworkUpdate$startWork$1$1", f = "NetworkUpdate.kt", l = {}, m = "invokeSuspend")
public final class ResolverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared with the worker's future. Each path through invokeSuspend sets it exactly once,
    // always to success.
    public final CallbackToFutureAdapter.Completer $completer;
    public int label;

    public ResolverCoroutine(CallbackToFutureAdapter.Completer completer, Continuation continuation) {
        super(2, continuation);
        this.$completer = completer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a fresh instance that carries the same completer, so each run starts with label
        // 0.
        return (Continuation<Unit>) (Continuation) new ResolverCoroutine($completer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResolverCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body never suspends, so label stays 0, and any other value means a finished instance
        // was resumed again.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 182));
        }
        ResultKt.throwOnFailure(result);
        Socket socket = new Socket();
        try {
            // Probe connectivity by opening a socket to a fixed host on port 80.
            socket.setSoTimeout(5000);
            // Without a timeout argument, connect blocks until it succeeds or fails, which is why
            // this runs on the IO dispatcher.
            socket.connect(new InetSocketAddress(NetworkMonitor.checkHost, NetworkMonitor.checkPort));
            // After connect returns normally this is true, so false is only recorded in the catch
            // branch.
            boolean isConnected = socket.isConnected();
            socket.close();
            NetworkUpdate.Companion.getUpdater(NetworkUpdate.COMPANION)
                    .info(new StringBuilder().append(StringDecoderA.decode(new byte[]{}, 2)).append(isConnected).toString());
            NetworkMonitor.status.setConnected(isConnected);
        } catch (Exception e) {
            // Closes the socket, and any error from closing is attached to e as suppressed rather
            // than thrown.
            CloseableKt.closeFinally(socket, e);
            NetworkUpdate.Companion.getUpdater(NetworkUpdate.COMPANION).error(StringDecoderA.decode(new byte[]{}, 162));
            NetworkMonitor.status.setConnected(false);
            this.$completer.set(ListenableWorker.Result.success());
            // After a failure the check is retried sooner than after a success.
            NetworkMonitor.scheduleCheck(1500L);
            return Unit.INSTANCE;
        }
        this.$completer.set(ListenableWorker.Result.success());
        NetworkMonitor.scheduleCheck(SdkTimer.toMillis(60));
        return Unit.INSTANCE;
    }
}
