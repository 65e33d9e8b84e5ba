package app.permission;

import androidx.lifecycle.Observer;

import java.util.Map;

public final class StateObserver<T> implements Observer<Map<String, String>> {
    public static final StateObserver INSTANCE = new StateObserver<>();

    @Override
    public final void onChanged(Map<String, String> shareTargetShareResult) {
        if (shareTargetShareResult != null) {
            SdkPrepareHelper.initSdkDefault(SdkPrepareHelper.INSTANCE, f.d.d.a.a.a.a(new byte[]{}, 41), false, 2, null);
        }
    }
}
