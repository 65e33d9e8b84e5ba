/*
 * Runs a chain of checks to decide whether to show the wallpaper fragment, and otherwise calls
 * onFinished at once. The checks are a logged-in user, the config switch, remote support and a
 * zero show count, and each failed check leaves the chain early. When the fragment is shown,
 * onFinished is handed to the callback subscribed to its result and is not invoked here.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;

import com.vellafen.openlib.ui.wallpaper.WallPaperFragment;

import app.open.lib.data.prefs.SdkPrefs;
import app.open.lib.log.SdkLogger;
import app.sdk.core.account.session.UserSession;
import app.online.config.RemoteConfig;
import app.online.config.OnlineConfig;
import app.sdk.core.manager.online.config.ConfigItem;
import app.sdk.core.manager.online.config.RemoteConfigReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WallPaperChecker {

    public static final WallPaperChecker INSTANCE = new WallPaperChecker();

    static {
        f.d.d.a.a.a.a(new byte[]{}, 212);
    }

    /**
     * 判断是否需要显示广告壁纸，完成后回调
     *
     * @param activity   activity
     * @param onFinished 回调
     */
    public final void showWallPaperIfNeeded(FragmentActivity activity, Function0<Unit> onFinished) {
        // A do-while(false) block used so each failed check can break out to the single onFinished
        // call below.
        do {
            if (UserSession.INSTANCE.getUser() == null) {
                break;
            }
            // 壁纸广告开关
            RemoteConfig snapshot = OnlineConfig.INSTANCE.getConfigOrDefault();
            ConfigItem wallpaperConfig;
            String adId;
            if (snapshot != null && (wallpaperConfig = snapshot.getWallpaperConfig()) != null) {
                adId = wallpaperConfig.getAdId();
            } else {
                adId = null;
            }
            SdkLogger.INSTANCE.log(f.d.d.a.a.a.a(new byte[]{}, 58), f.d.d.a.a.a.a(new byte[]{}, 144) + adId);

            // 未配置时默认开启
            boolean adSwitch = true;
            // A missing or empty ad id keeps the switch on and moves on to the remote check; any
            // other value turns it on only when it equals one fixed string.
            if (adId == null || adId.length() == 0) {
                SdkLogger.INSTANCE.log(f.d.d.a.a.a.a(new byte[]{}, 61), f.d.d.a.a.a.a(new byte[]{}, 192));
            } else {
                adSwitch = Intrinsics.areEqual(adId, f.d.d.a.a.b.a(new byte[]{}, 103));
            }
            if (!adSwitch) {
                SdkLogger.INSTANCE.log(f.d.d.a.a.a.a(new byte[]{}, 241), f.d.d.a.a.b.a(new byte[]{}, 10));
                break;
            }

            // 云控逻辑
            RemoteConfigReader reader = new RemoteConfigReader();
            boolean support = reader.isSupported();
            SdkLogger.INSTANCE.log(f.d.d.a.a.a.a(new byte[]{}, 144), f.d.d.a.a.b.a(new byte[]{}, 175) + support);
            if (!support) {
                SdkLogger.INSTANCE.log(f.d.d.a.a.a.a(new byte[]{}, 225), f.d.d.a.a.b.a(new byte[]{}, 93));
                break;
            }


            // 检查壁纸显示行为
            long wallPaperShowCount = SdkPrefs.getInstance().getWallpaperShowCount();
            SdkLogger.INSTANCE.log(f.d.d.a.a.b.a(new byte[]{}, 24), f.d.d.a.a.b.a(new byte[]{}, 213) + wallPaperShowCount);
            // Only a stored count of zero or less lets the fragment show, so a single recorded
            // show blocks it afterwards.
            if (wallPaperShowCount > 0) {
                SdkLogger.INSTANCE.log(f.d.d.a.a.a.a(new byte[]{}, 7), f.d.d.a.a.b.a(new byte[]{}, 163));
                break;
            }

            WallPaperFragment wallpaperFragment = new WallPaperFragment();

            // The return skips the direct onFinished call, leaving it to the subscribed callback
            // when the fragment reports its result.
            wallpaperFragment.showWithResult(activity.getSupportFragmentManager(), f.d.d.a.a.a.a(new byte[]{}, 77)).subscribe(new WallPaperCallback(onFinished));
            return;
        } while (false);


        // Reached by every break, so a skipped wallpaper still ends the flow.
        onFinished.invoke();
    }
}
