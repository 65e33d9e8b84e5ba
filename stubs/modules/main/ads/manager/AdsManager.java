package modules.main.ads.manager;

import android.util.Log;

/**
 * Stand-in for the ad SDK's manager (an outside ad service, not rebuilt here): start() only
 * records that ads were started.
 */
public final class AdsManager {
    public static final AdsManager instance = new AdsManager();

    private boolean started;

    private AdsManager() {
    }

    public void start() {
        started = true;
        Log.i("AdsManager", "ads started (stand-in)");
    }

    public boolean isStarted() {
        return started;
    }
}
