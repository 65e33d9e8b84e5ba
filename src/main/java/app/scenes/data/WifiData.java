/*
 * Each method is a Kotlin suspend function seen from Java. It takes a Continuation for its result
 * (a Boolean, the scan list or the connection info) and may return the suspension marker in place
 * of a value.
 */
package app.scenes.data;

import android.net.wifi.ScanResult;

import java.util.List;

import app.scenes.model.WifiConfig;
import app.scenes.model.WifiInfoModel;

import kotlin.coroutines.Continuation;

/** The Wi-Fi operations, each a suspend call. */
public interface WifiData {
    Object startScan(Continuation<? super Boolean> continuation);

    Object getScanResult(Continuation<? super List<? extends ScanResult>> continuation);

    Object reportFishing(WifiConfig config, Continuation<? super Boolean> continuation);

    Object removeConnect(WifiConfig config, Continuation<? super Boolean> continuation);

    Object getConnectInfo(Continuation<? super WifiInfoModel> continuation);

    Object disconnect(Continuation<? super Boolean> continuation);

    Object connect(WifiConfig config, String password, Continuation<? super Boolean> continuation);
}
