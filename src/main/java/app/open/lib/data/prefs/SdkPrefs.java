package app.open.lib.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import app.core.context.AppContext;

/** The SDK's own records in the preferences: SDK starts (count, last time, time it took), ad wallpaper shows. */
public final class SdkPrefs {
    private static final SdkPrefs INSTANCE = new SdkPrefs();
    private static final String KEY_COUNT = "init_count";
    private static final String KEY_LAST_INIT_TIME = "last_init_time";
    private static final String KEY_LAST_INIT_DURATION = "last_init_duration";
    private static final String KEY_WALLPAPER_SHOW_COUNT = "wallpaper_show_count";

    public static SdkPrefs getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE);
    }

    /** How many times the SDK was started. */
    public int getCount() {
        return prefs().getInt(KEY_COUNT, 0);
    }

    public long getLastInitTime() {
        return prefs().getLong(KEY_LAST_INIT_TIME, 0L);
    }

    /** Records an SDK start at the given time, and how long after the process start it came (0 where unknown, before API 24). */
    public void setLastInitTime(long time) {
        long processStart = Build.VERSION.SDK_INT < 24 ? time
                : System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
        prefs().edit().putLong(KEY_LAST_INIT_TIME, time).putLong(KEY_LAST_INIT_DURATION, Math.max(0L, time - processStart))
                .putInt(KEY_COUNT, getCount() + 1).apply();
    }

    /** How long the last SDK start took from the process start, in ms (0 before the first). */
    public long getLastInitDuration() {
        return prefs().getLong(KEY_LAST_INIT_DURATION, 0L);
    }

    public long getWallpaperShowCount() {
        return prefs().getLong(KEY_WALLPAPER_SHOW_COUNT, 0L);
    }

    public void addWallpaperShow() {
        prefs().edit().putLong(KEY_WALLPAPER_SHOW_COUNT, getWallpaperShowCount() + 1).apply();
    }
}
