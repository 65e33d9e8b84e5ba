/*
 * Acts as the error handler for a flow's catch operator. Given the downstream collector and the
 * thrown error, it emits 0L in place of a value and then finishes. It is a two-state suspend
 * lambda: state 0 performs the emit, and state 1 is the resumption after that emit suspended.
 */
package app.timesync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import app.strings.StringDecoderA;

// 捕获网络请求错误，错误时传递 0
@DebugMetadata(c = "", f = "ABMatchManager.kt", l = 129, m = "invokeSuspend")
public final class FetchErrorFallbackCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	/**
	 * Downstream collector set by create; it is read once in state 0 to emit the fallback.
	 */
	public Object collector;
	public int label;

	public FetchErrorFallbackCoroutine(Continuation completion) {
		super(3, completion);
	}

	@Override
	public final Object invoke(Object value, Object error, Object completion) {
		return ((FetchErrorFallbackCoroutine) (Object) create((FlowCollector) value, (Throwable) error,
				(Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		int label = this.label;
		if (label != 0) {
			if (label != 1) {
				throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 143));
			}
			ResultKt.throwOnFailure(result);
		} else {
			ResultKt.throwOnFailure(result);
			FlowCollector collector = (FlowCollector) this.collector;
			Long fallback = Boxing.boxLong(0L);
			this.label = 1;
			// If emit suspends, label 1 makes the next invokeSuspend call only rethrow any failure
			// from the emit and then finish.
			if (collector.emit(fallback, this) == suspended) {
				return suspended;
			}
		}
		return Unit.INSTANCE;
	}

	/**
	 * The Throwable is not stored, so the fallback is 0L whatever the failure was.
	 */
	public final Continuation<Unit> create(FlowCollector<? super Long> value, Throwable error, Continuation<? super Unit> completion) {
		FetchErrorFallbackCoroutine coroutine = new FetchErrorFallbackCoroutine(completion);
		coroutine.collector = value;
		return (Continuation<Unit>) (Continuation) coroutine;
	}
}
