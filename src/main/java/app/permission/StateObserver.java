/*
 * Retries a non-forced SDK start whenever the share-target live data emits a non-null config; null
 * emissions are ignored, matching the readiness check that rejects a null value.
 */
package app.permission;

import androidx.lifecycle.Observer;

import lib.ads.core.share.manager.model.target.ShareTargetConfig;

public final class StateObserver<T> implements Observer<ShareTargetConfig> {
    public static final StateObserver INSTANCE = new StateObserver<>();

    @Override
    public final void onChanged(ShareTargetConfig config) {
        if (config != null) {
            SdkPrepareHelper.initSdkDefault(SdkPrepareHelper.INSTANCE, f.d.d.a.a.a.a(new byte[]{}, 41), false, 2, null);
        }
    }
}
