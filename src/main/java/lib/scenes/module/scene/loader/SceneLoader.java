/*
 * With params, fills a container with a text view of the scene's title and reports true. Without
 * params, it reports false and leaves the container as it is.
 */
package lib.scenes.module.scene.loader;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import lib.scenes.basic.callback.ResultCallback;
import lib.scenes.module.model.SceneParams;

/** Puts a scene's content into its layout; answers whether there was a scene to show. */
public final class SceneLoader {
    private final SceneParams params;

    public SceneLoader(SceneParams params) {
        this.params = params;
    }

    public void load(Activity activity, FrameLayout container, ResultCallback<Boolean> callback) {
        if (params == null) {
            callback.onValue(false);
            return;
        }
        TextView content = new TextView(activity);
        content.setText(params.title);
        // Clearing first means a second load replaces the earlier content instead of stacking
        // under it.
        container.removeAllViews();
        container.addView(content);
        callback.onValue(true);
    }
}
