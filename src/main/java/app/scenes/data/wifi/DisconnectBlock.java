/*
 * Runs on the IO dispatcher for WifiDataImpl.disconnect: it calls WifiManagerHelper.disconnect
 * once and returns that boolean, boxed. It captures nothing, so create only builds a new instance
 * for each completion.
 */
package app.scenes.data.wifi;

import app.scenes.wifi.WifiManagerHelper;
import app.strings.StringDecoderA;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   f = "WifiDataImpl.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$disconnect$2"
)
public final class DisconnectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;

   public DisconnectBlock(Continuation completion) {
      super(2, completion);
   }

   public final Continuation create(Object value, Continuation completion) {
      return new DisconnectBlock(completion);
   }

   public final Object invoke(Object value, Object completion) {
      return ((DisconnectBlock)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // There is no suspension point, so only label 0 is valid and anything else throws.
      switch (label) {
         case 0:
            ResultKt.throwOnFailure($result);
            // The result is boxed because withContext hands back an Object.
            return Boxing.boxBoolean(WifiManagerHelper.INSTANCE.disconnect());
         default:
            throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 127));
      }
   }
}
