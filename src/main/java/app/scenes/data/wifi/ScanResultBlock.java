/*
 * Runs on the IO dispatcher for WifiDataImpl.getScanResult and returns
 * WifiManagerHelper.getScanResults. No boxing is needed because the result is already an object.
 * Nothing is captured, so each run starts at label 0 on a new instance.
 */
package app.scenes.data.wifi;

import app.scenes.wifi.WifiManagerHelper;
import app.strings.StringDecoderB;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   f = "WifiDataImpl.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$getScanResult$2"
)
public final class ScanResultBlock extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;

   public ScanResultBlock(Continuation completion) {
      super(2, completion);
   }

   public final Continuation create(Object value, Continuation completion) {
      return new ScanResultBlock(completion);
   }

   public final Object invoke(Object value, Object completion) {
      return ((ScanResultBlock)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // The body has no suspension point, so any label other than 0 throws.
      switch (label) {
         case 0:
            ResultKt.throwOnFailure($result);
            // The helper's value is returned without filtering or copying.
            return WifiManagerHelper.INSTANCE.getScanResults();
         default:
            throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 35));
      }
   }
}
