package app.permission;

import androidx.lifecycle.Observer;

import app.open.base.channel.share.model.entity.ShareTarget;
import app.open.base.result.ShareResult;

public final class StateObserver<T> implements Observer<ShareResult<ShareTarget>> {
    public static final StateObserver INSTANCE = new StateObserver<>();

    @Override
    public final void onChanged(ShareResult<ShareTarget> shareTargetShareResult) {
        if (shareTargetShareResult != null) {
            SdkPrepareHelper.initSdkDefault(SdkPrepareHelper.INSTANCE, f.d.d.a.a.a.a(new byte[]{}, 41), false, 2, null);
        }
    }
}
