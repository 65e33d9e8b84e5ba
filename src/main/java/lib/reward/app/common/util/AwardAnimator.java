package lib.reward.app.common.util;

import android.view.View;
import android.view.ViewGroup;

import com.app.core.common.helper.RevealAnimator;

/** Flies an award icon from where it is to a target view (the money card), then puts it back. */
public final class AwardAnimator {
    public static final AwardAnimator INSTANCE = new AwardAnimator();

    private AwardAnimator() {
    }

    public interface Listener extends RevealAnimator.RevealListener {
    }

    /** The flight takes steps × 100 ms; with no target the icon stays where it is. */
    public void animate(ViewGroup root, final View view, View target, int steps, final Listener listener) {
        RevealAnimator.INSTANCE.fly(view, target, steps * 100L, listener);
    }
}
