package app.sdk.share.data.repository.target;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import lib.ads.core.share.manager.model.target.ShareTargetConfig;
import lib.scenes.basic.callback.ResultCallback;

/** The ad-placement config that the ad service delivers, once it is known; callbacks wait for it. */
public final class ShareTargetRepository {
    private static final ShareTargetRepository INSTANCE = new ShareTargetRepository();
    public static final ShareTargetRepository Companion = INSTANCE;

    private final MutableLiveData<ShareTargetConfig> liveData = new MutableLiveData<>();

    private ShareTargetRepository() {
    }

    public static ShareTargetRepository getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<ShareTargetConfig> getLiveData() {
        return liveData;
    }

    /** Sets the config (on the main thread). */
    public void update(ShareTargetConfig config) {
        liveData.setValue(config);
    }

    public void register(ResultCallback<ShareTargetConfig> callback) {
        addCallback(callback);
    }

    /** Calls the callback once with the config: at once if it is known, else when it comes (main thread). */
    public void addCallback(ResultCallback<ShareTargetConfig> callback) {
        liveData.observeForever(new Observer<ShareTargetConfig>() {
            @Override
            public void onChanged(ShareTargetConfig config) {
                if (config != null) {
                    liveData.removeObserver(this);
                    callback.onValue(config);
                }
            }
        });
    }
}
