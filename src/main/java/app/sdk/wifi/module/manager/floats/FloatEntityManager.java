package app.sdk.wifi.module.manager.floats;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.context.AppContext;
import app.sdk.wifi.module.entity.FloatEntity;

/** The floating reward slots by index and type; a slot's round starts when it is first asked for, and is kept across starts. */
public final class FloatEntityManager {
    private static final FloatEntityManager INSTANCE = new FloatEntityManager();

    private FloatEntityManager() {
    }

    public static FloatEntityManager getInstance() {
        return INSTANCE;
    }

    public synchronized FloatEntity getFloatEntity(int index, int type) {
        SharedPreferences prefs = AppContext.getContext().getSharedPreferences("float_entities", Context.MODE_PRIVATE);
        String key = "start_" + index + "_" + type;
        if (!prefs.contains(key)) {
            prefs.edit().putLong(key, System.currentTimeMillis()).apply();
        }
        return new FloatEntity(prefs.getLong(key, 0L));
    }
}
