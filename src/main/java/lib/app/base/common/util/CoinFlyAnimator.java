/*
 * Adds five coin images to the container at the centre of one view and animates each to the centre
 * of another, staggered, removing every coin once its own animation ends.
 */
package lib.app.base.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mc.cpyr.module_phrase.R;

/** Flies a few coins inside a container from one view to another, then removes them. */
public final class CoinFlyAnimator {
    public static final CoinFlyAnimator instance = new CoinFlyAnimator();

    /** Kotlin default-argument form: the mask and marker set no options. */
    public void fly(ViewGroup container, View from, View to, int mask, Object marker) {
        // A missing start or end view means no coins at all.
        if (from == null || to == null) {
            return;
        }
        int[] origin = new int[2];
        int[] start = new int[2];
        int[] end = new int[2];
        // Window positions of all three views let each coin's position be made relative to the
        // container.
        container.getLocationInWindow(origin);
        from.getLocationInWindow(start);
        to.getLocationInWindow(end);
        for (int i = 0; i < 5; i++) {
            final ImageView coin = new ImageView(container.getContext());
            coin.setImageResource(R.drawable.phrase_coin);
            container.addView(coin, 40, 40);
            // Example: container at window x 0 and a from-view at x 100 that is 200 wide give x =
            // 100 + 100 = 200; the coin's 40-pixel size is not subtracted, so its corner, not its
            // centre, sits there.
            coin.setX(start[0] - origin[0] + from.getWidth() / 2f);
            coin.setY(start[1] - origin[1] + from.getHeight() / 2f);
            // Delays are 0, 80, 160, 240 and 320 ms with 600 ms flights, so the last coin lands
            // 920 ms after the call.
            coin.animate().x(end[0] - origin[0] + to.getWidth() / 2f).y(end[1] - origin[1] + to.getHeight() / 2f)
                    .setStartDelay(i * 80L).setDuration(600L).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            container.removeView(coin);
                        }
                    });
        }
    }
}
