/*
 * Reports true only when the screen is interactive and the keyguard is not locked. A screen that
 * is on but showing the lock screen counts as inactive.
 */
package lib.state;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import app.core.context.AppContext;

/** Whether the user is at the device: screen on and unlocked. */
public final class DeviceStatus {
    private DeviceStatus() {
    }

    public static boolean isActive() {
        Context context = AppContext.getApplication();
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return power.isInteractive() && !keyguard.isKeyguardLocked();
    }
}
