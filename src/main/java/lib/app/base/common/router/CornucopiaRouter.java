/*
 * Opens the cornucopia page by asking ARouter to navigate to its path, through one shared
 * instance.
 */
package lib.app.base.common.router;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the cornucopia page. */
public final class CornucopiaRouter {
    public static final CornucopiaRouter instance = new CornucopiaRouter();
    public static final String PATH = "/cornucopia/main";

    public void open() {
        ARouter.getInstance().build(PATH).navigation();
    }
}
