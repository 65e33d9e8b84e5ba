package app.sdk.base.view.lifecycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/** Ties a view to a lifecycle: when the lifecycle ends the view leaves its parent (so it stops its work on detach). */
public final class LifecycleBinder {
    private LifecycleBinder() {
    }

    public static void bind(View view, Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });
    }
}
