/*
 * Top-level coroutine launched by TimeSyncManager.refreshIfStale. It builds a flow from
 * ServerTimeFetchCoroutine, attaches FetchErrorFallbackCoroutine through the catch operator, and
 * collects the result into a ServerTimeCollector, suspending until collection ends. Label 0 builds
 * and collects; label 1 is the resumption after collection suspended.
 */
package app.timesync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.strings.StringDecoderA;

// 获取服务器时间戳的协程：请求失败时传递 0，结果交给收集器
@DebugMetadata(c = "", f = "ABMatchManager.kt", l = 172, m = "invokeSuspend")
public final class SyncLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public int label;

	public SyncLoopCoroutine(Continuation completion) {
		super(2, completion);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// The launch argument is ignored because this coroutine needs no captured state.
		return (Continuation<Unit>) (Continuation) new SyncLoopCoroutine(completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((SyncLoopCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		int label = this.label;
		if (label != 0) {
			if (label != 1) {
				throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 118));
			}
			ResultKt.throwOnFailure(result);
		} else {
			ResultKt.throwOnFailure(result);
			// The null-completion instances act as templates: invoke calls create, which builds a
			// new instance bound to the real continuation for each run.
			Flow flow = catchFlow(FlowKt.flow(new ServerTimeFetchCoroutine(null)), new FetchErrorFallbackCoroutine(null));
			ServerTimeCollector collector = new ServerTimeCollector();
			this.label = 1;
			if (flow.collect(collector, this) == suspended) {
				return suspended;
			}
		}
		return Unit.INSTANCE;
	}

	// FlowKt.catch is named by a Java keyword, so it is called by reflection
	private static Flow catchFlow(Flow flow, Function3 action) {
		try {
			// getMethod finds the static two-argument overload, so invoke gets a null receiver; an
			// exception thrown inside catch arrives as InvocationTargetException and is wrapped as
			// well.
			return (Flow) FlowKt.class.getMethod("catch", Flow.class, Function3.class).invoke(null, flow, action);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
