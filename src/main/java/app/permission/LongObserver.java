/*
 * On each config update-time change, retries a non-forced SDK start, which rechecks readiness
 * itself rather than using the passed value.
 */
package app.permission;

import androidx.lifecycle.Observer;

public final class LongObserver<T> implements Observer<Long> {
    public static final LongObserver INSTANCE = new LongObserver<>();

    @Override
    public final void onChanged(Long updateTime) {
        SdkPrepareHelper.initSdkDefault(SdkPrepareHelper.INSTANCE, f.d.d.a.a.a.a(new byte[]{}, 56), false, 2, null);
    }
}
