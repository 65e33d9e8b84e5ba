/*
 * Runs on the IO dispatcher for WifiDataImpl.reportFishing. It starts a ScanController scan with
 * default arguments and returns, boxed, whether the controller reports itself running right after
 * that call. It takes no input, so create only builds a new instance.
 */
package app.scenes.data.wifi;

import app.scenes.logging.ScanController;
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
   c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$reportFishing$2"
)
public final class ReportFishingBlock extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;

   public ReportFishingBlock(Continuation completion) {
      super(2, completion);
   }

   public final Continuation create(Object value, Continuation completion) {
      return new ReportFishingBlock(completion);
   }

   public final Object invoke(Object value, Object completion) {
      return ((ReportFishingBlock)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Only label 0 is valid, because the body never suspends.
      switch (label) {
         case 0:
            ResultKt.throwOnFailure($result);
            // The 1 is the default-argument mask: its first bit marks the first parameter as
            // defaulted, so the declared default replaces the 0 passed here. The final null fills
            // the trailing parameter.
            ScanController.scan$default(ScanController.INSTANCE, 0, 1, (Object)null);
            // The answer is isRunning at that moment, not whether a scan has finished.
            return Boxing.boxBoolean(ScanController.INSTANCE.isRunning());
         default:
            throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 215));
      }
   }
}
