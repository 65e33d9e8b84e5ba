/*
 * Takes a snapshot of the Wi-Fi link on the IO dispatcher and returns it as a WifiInfoModel for
 * WifiDataImpl.getConnectInfo. The five Ref holders come from the caller already set to "" or 0.
 * The body picks a ConnectStatus from WifiStateHolder.getState(), writes whatever fields that
 * status yields into the holders, and then reads all of them back into the model. Only state 6
 * (CONNECTED) fills IP, link speed, MAC and level; every other state sets just the SSID text, so
 * the remaining fields keep their starting values.
 */
package app.scenes.data.wifi;

import android.net.wifi.WifiInfo;

import app.scenes.logging.MacAddressCache;
import app.scenes.model.WifiInfoModel;
import app.scenes.wifi.WifiManagerHelper;
import app.scenes.wifi.WifiStateHolder;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
   f = "WifiDataImpl.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$getConnectInfo$2"
)
public final class ConnectInfoBlock extends SuspendLambda implements Function2<Object, Object, Object> {
   // These holders are shared with the caller, and each branch overwrites only the ones it knows.
   public final Ref.ObjectRef ssidRef;
   public final Ref.IntRef rssiRef;
   public final Ref.ObjectRef ipRef;
   public final Ref.ObjectRef linkSpeedRef;
   public final Ref.ObjectRef macRef;
   public int label;

   public ConnectInfoBlock(Ref.ObjectRef ssidRef, Ref.IntRef rssiRef, Ref.ObjectRef ipRef, Ref.ObjectRef linkSpeedRef, Ref.ObjectRef macRef, Continuation completion) {
      super(2, completion);
      this.ssidRef = ssidRef;
      this.rssiRef = rssiRef;
      this.ipRef = ipRef;
      this.linkSpeedRef = linkSpeedRef;
      this.macRef = macRef;
   }

   // The same holders are passed on, so the new instance writes into the caller's objects.
   public final Continuation create(Object value, Continuation completion) {
      return new ConnectInfoBlock(ssidRef, rssiRef, ipRef, linkSpeedRef, macRef, completion);
   }

   public final Object invoke(Object value, Object completion) {
      return ((ConnectInfoBlock)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Nothing here suspends, so only label 0 is valid.
      switch (label) {
         case 0:
            ResultKt.throwOnFailure($result);
            WifiStateHolder stateHolder = WifiStateHolder.INSTANCE;
            WifiInfoModel.ConnectStatus state;
            // Java matches cases by value, so the default branch written before case 6 does not
            // catch 6; any value outside 1 to 6 gives UNKNOWN.
            switch (stateHolder.getState()) {
               case 1:
                  ssidRef.element = StringDecoderA.decode(new byte[]{}, 176);
                  state = WifiInfoModel.ConnectStatus.DISABLED;
                  break;
               case 2:
                  ssidRef.element = StringDecoderB.decode(new byte[]{}, 81);
                  state = WifiInfoModel.ConnectStatus.ENABLING;
                  break;
               case 3:
                  ssidRef.element = StringDecoderB.decode(new byte[]{}, 144);
                  state = WifiInfoModel.ConnectStatus.ENABLED;
                  break;
               case 4:
                  ssidRef.element = StringDecoderB.decode(new byte[]{}, 94);
                  state = WifiInfoModel.ConnectStatus.DISABLING;
                  break;
               case 5:
                  ssidRef.element = StringDecoderA.decode(new byte[]{}, 177);
                  state = WifiInfoModel.ConnectStatus.SCANNING;
                  break;
               default:
                  ssidRef.element = StringDecoderB.decode(new byte[]{}, 92);
                  state = WifiInfoModel.ConnectStatus.UNKNOWN;
                  break;
               case 6:
                  WifiManagerHelper helper = WifiManagerHelper.INSTANCE;
                  WifiInfo wifiInfo = helper.getCurrentInfo();
                  // When getCurrentInfo returns null the status is still CONNECTED, but the SSID
                  // stays "" and IP, link speed, MAC and level keep their starting values.
                  if (wifiInfo != null) {
                     String ssid = wifiInfo.getSSID();
                     // A null SSID reaches formatSsid as "", so the helper never receives null.
                     ssidRef.element = helper.formatSsid(ssid == null ? "" : ssid);
                     // One specific formatted SSID value is replaced by another fixed string
                     // before it is stored.
                     if (Intrinsics.areEqual(ssidRef.element, StringDecoderA.decode(new byte[]{}, 53))) {
                        ssidRef.element = StringDecoderB.decode(new byte[]{}, 251);
                     }

                     // The stored value is the level computed by toLevel from the raw RSSI, not
                     // the RSSI itself.
                     rssiRef.element = helper.toLevel(wifiInfo.getRssi());
                     ipRef.element = stateHolder.formatIp(wifiInfo.getIpAddress());
                     // The int speed becomes text by appending a fixed suffix, so 72 becomes "72"
                     // followed by that suffix.
                     linkSpeedRef.element = wifiInfo.getLinkSpeed() + StringDecoderB.decode(new byte[]{}, 187);
                     // A cached MAC from MacAddressCache takes priority, and WifiInfo's value is
                     // used only when the cache returns null.
                     String mac = MacAddressCache.INSTANCE.getCachedMac();
                     if (mac == null) {
                        mac = wifiInfo.getMacAddress();
                     }
                     macRef.element = mac;
                  }

                  state = WifiInfoModel.ConnectStatus.CONNECTED;
                  break;
            }

            // Arguments go in the order status, SSID, IP, link speed, MAC, then level. The casts
            // hold because the caller seeded each object holder with a String.
            return new WifiInfoModel(state, (String)ssidRef.element, (String)ipRef.element, (String)linkSpeedRef.element, (String)macRef.element, rssiRef.element);
         default:
            throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 41));
      }
   }
}
