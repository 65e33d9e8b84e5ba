/*
 * Body of a flow that emits one server timestamp. It asks the primary URL first, and if that
 * request or its emit throws, it asks a second URL and emits that result instead. Labels 0, 1 and
 * 2 mark the start, the resume after the first emit, and the resume after the fallback emit. An
 * exception from the fallback request is not caught here and propagates out of the flow.
 */
package app.timesync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import app.strings.StringDecoderB;

@DebugMetadata(c = "", f = "ABMatchManager.kt", l = {124, 126}, m = "invokeSuspend")
public final class ServerTimeFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object collector;
	public int label;

	public ServerTimeFetchCoroutine(Continuation completion) {
		super(2, completion);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		ServerTimeFetchCoroutine coroutine = new ServerTimeFetchCoroutine(completion);
		coroutine.collector = value;
		return (Continuation<Unit>) (Continuation) coroutine;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((ServerTimeFetchCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		int label = this.label;
		done: {
			FlowCollector collector;
			if (label != 0) {
				if (label != 1) {
					if (label != 2) {
						throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 104));
					}
					ResultKt.throwOnFailure(result);
					break done;
				}
				// Resumed after the primary emit suspended; a failure delivered into this
				// resumption is caught below and still leads to the fallback server.
				collector = (FlowCollector) this.collector;
				try {
					ResultKt.throwOnFailure(result);
					break done;
				} catch (Exception e) {
					// 首选服务器失败，改用备选服务器
				}
			} else {
				ResultKt.throwOnFailure(result);
				collector = (FlowCollector) this.collector;
				try {
					TimeSyncManager manager = TimeSyncManager.INSTANCE;
					// 首选服务器（请求服务器的日期）
					Long serverTime = Boxing.boxLong(TimeSyncManager.access$requestServerDate(manager,
							TimeSyncManager.access$getServerUrl(manager)));
					// requestServerDate returns 0 for a non-200 reply instead of throwing, so that
					// 0 is emitted and the fallback server is not tried.
					this.collector = collector;
					this.label = 1;
					if (collector.emit(serverTime, this) == suspended) {
						return suspended;
					}
					break done;
				} catch (Exception e) {
					// 首选服务器失败，改用备选服务器
				}
			}
			// 备选服务器
			Long serverTime = Boxing.boxLong(TimeSyncManager.access$requestServerDate(TimeSyncManager.INSTANCE,
					StringDecoderB.decode(new byte[]{}, 212)));
			// The collector is cleared because state 2 only checks the result and never reads the
			// collector again.
			this.collector = null;
			this.label = 2;
			if (collector.emit(serverTime, this) == suspended) {
				return suspended;
			}
		}
		return Unit.INSTANCE;
	}
}
