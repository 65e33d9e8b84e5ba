package lib.anim.core;

import android.content.Context;

import com.airbnb.lottie.Lottie;
import com.airbnb.lottie.LottieConfig;

import java.io.File;

/** Sets Lottie up once: animations loaded from the network are kept in the app's cache folder. */
public final class LottieHelper {
    private static boolean initialized;

    private LottieHelper() {
    }

    public static synchronized void init(Context context) {
        if (!initialized) {
            initialized = true;
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "lottie_network_cache");
            Lottie.initialize(new LottieConfig.Builder().setNetworkCacheDir(cacheDir).build());
        }
    }
}
