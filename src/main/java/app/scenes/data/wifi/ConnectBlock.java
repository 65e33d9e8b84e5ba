/*
 * Runs one Wi-Fi connect attempt on the IO dispatcher for WifiDataImpl.connect. The captured
 * password decides the call: an empty password goes to WifiManagerHelper.connectOpen with the
 * SSID, and any other password goes to connectSecured with the SSID, the password and the config's
 * encryption. The boolean outcome is boxed as the block's result.
 */
package app.scenes.data.wifi;

import android.text.TextUtils;

import app.scenes.model.WifiConfig;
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
   c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$connect$2"
)
public final class ConnectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String password;
   public final WifiConfig config;
   public int label;

   // Arity 2 matches Function2; WifiDataImpl passes a null completion here and withContext
   // supplies the real one through create.
   public ConnectBlock(String password, WifiConfig config, Continuation completion) {
      super(2, completion);
      this.password = password;
      this.config = config;
   }

   // The incoming value is ignored; a fresh instance with the same password and config is bound to
   // the completion, so each run starts at label 0.
   public final Continuation create(Object value, Continuation completion) {
      return new ConnectBlock(password, config, completion);
   }

   public final Object invoke(Object value, Object completion) {
      return ((ConnectBlock)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // The body has no suspension point, so label 0 is the only valid state and any other label
      // throws.
      switch (label) {
         case 0:
            ResultKt.throwOnFailure($result);
            // TextUtils.isEmpty is true for null as well as "", so a null password also takes the
            // open-network path.
            return Boxing.boxBoolean(
               TextUtils.isEmpty(password)
                  ? WifiManagerHelper.INSTANCE.connectOpen(config.getSsid())
                  : WifiManagerHelper.INSTANCE
                     .connectSecured(config.getSsid(), password, config.getEncryption())
            );
         default:
            throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 129));
      }
   }
}
