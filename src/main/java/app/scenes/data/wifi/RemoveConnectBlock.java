/*
 * Runs on the IO dispatcher for WifiDataImpl.removeConnect. It first disconnects from the current
 * network and discards that result, then removes the saved network matching the config's SSID.
 * Only the removeNetwork outcome is returned, boxed, so the disconnect step never changes the
 * answer.
 */
package app.scenes.data.wifi;

import app.scenes.model.WifiConfig;
import app.scenes.wifi.WifiManagerHelper;
import app.strings.StringDecoderB;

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
   c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$removeConnect$2"
)
public final class RemoveConnectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
   // Only the SSID of this config is read.
   public final WifiConfig config;
   public int label;

   public RemoveConnectBlock(WifiConfig config, Continuation completion) {
      super(2, completion);
      this.config = config;
   }

   // The new instance keeps the same config and starts at label 0.
   public final Continuation create(Object value, Continuation completion) {
      return new RemoveConnectBlock(config, completion);
   }

   public final Object invoke(Object value, Object completion) {
      return ((RemoveConnectBlock)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (label) {
         case 0:
            ResultKt.throwOnFailure($result);
            // Disconnects before removal, and its boolean is not checked.
            WifiManagerHelper.INSTANCE.disconnect();
            return Boxing.boxBoolean(WifiManagerHelper.INSTANCE.removeNetwork(config.getSsid()));
         default:
            throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 52));
      }
   }
}
