package app.sdk.share.data.repository.target;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;

import lib.scenes.basic.callback.ResultCallback;

/** The ad-placement config (placement key to ad id), once it is known; callbacks wait for it. */
public final class ShareTargetRepository {
    private static final ShareTargetRepository INSTANCE = new ShareTargetRepository();
    public static final ShareTargetRepository Companion = INSTANCE;

    private final MutableLiveData<Map<String, String>> liveData = new MutableLiveData<>();

    private ShareTargetRepository() {
    }

    public static ShareTargetRepository getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Map<String, String>> getLiveData() {
        return liveData;
    }

    /** Sets the config (on the main thread). */
    public void update(Map<String, String> config) {
        liveData.setValue(config);
    }

    public void register(ResultCallback<Map<String, String>> callback) {
        addCallback(callback);
    }

    /** Calls the callback once with the config: at once if it is known, else when it comes (main thread). */
    public void addCallback(ResultCallback<Map<String, String>> callback) {
        liveData.observeForever(new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> config) {
                if (config != null) {
                    liveData.removeObserver(this);
                    callback.onValue(config);
                }
            }
        });
    }
}
