package modules.main.ads.manager;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's manager (an outside ad service, not rebuilt here): start() only
 * records that ads were started; a native ad is a plain view put into its container at once.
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

    public void showNative(Activity activity, String placement, ViewGroup container) {
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTag(placement);
        container.removeAllViews();
        container.addView(ad);
    }
}
