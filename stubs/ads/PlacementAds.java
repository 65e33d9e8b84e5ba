package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's placements (an outside ad service): an ad loads at once, shows at once
 * and is watched to the end (rewarded); a native ad is a view put into the given container. Events
 * come on the main thread. Only a test's own call (failNext, closeNext) makes the next ad fail or
 * close unwatched.
 */
public final class PlacementAds {
    public enum Event { SHOWN, CLICKED, REWARD, CLOSED, FAILED }

    public interface Listener {
        void onEvent(Event event);
    }

    private static final PlacementAds instance = new PlacementAds();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> loaded = new HashSet<>();
    private Event nextEnd;

    public static PlacementAds getInstance() {
        return instance;
    }

    public void load(String placement) {
        loaded.add(placement);
    }

    public boolean isLoaded(String placement) {
        return loaded.contains(placement);
    }

    /** Shows a full-screen ad of the placement (its loaded one is used up). */
    public void show(String placement, Activity activity, Listener listener) {
        loaded.remove(placement);
        Event end = takeEnd();
        if (end == Event.FAILED) {
            post(listener, Event.FAILED);
            return;
        }
        post(listener, Event.SHOWN);
        if (end == null) {
            post(listener, Event.REWARD);
        }
        post(listener, Event.CLOSED);
    }

    /** Shows a native ad of the placement inside the container. */
    public void showIn(String placement, ViewGroup container, Listener listener) {
        if (takeEnd() == Event.FAILED) {
            post(listener, Event.FAILED);
            return;
        }
        TextView ad = new TextView(container.getContext());
        ad.setText("Ad " + placement);
        container.addView(ad);
        post(listener, Event.SHOWN);
    }

    public void failNext() {
        nextEnd = Event.FAILED;
    }

    public void closeNext() {
        nextEnd = Event.CLOSED;
    }

    private Event takeEnd() {
        Event end = nextEnd;
        nextEnd = null;
        return end;
    }

    private void post(final Listener listener, final Event event) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onEvent(event);
            }
        });
    }
}
