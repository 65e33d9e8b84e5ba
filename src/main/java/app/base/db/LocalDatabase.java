package app.base.db;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.context.AppContext;
import io.reactivex.rxjava3.core.Single;

/**
 * The app's local key-value table (keys to JSON values), kept in a private preferences file of the
 * app; its calls are Rx Singles that run when subscribed.
 */
public final class LocalDatabase {
    public static final LocalDatabase INSTANCE = new LocalDatabase();
    static final String TABLE = "local_database_key_value";

    private final KeyValueDao keyValueDao = new KeyValueDao();

    private LocalDatabase() {
    }

    public KeyValueDao keyValueDao() {
        return keyValueDao;
    }

    public static final class KeyValueDao {
        private SharedPreferences table() {
            return AppContext.getApplication().getSharedPreferences(TABLE, Context.MODE_PRIVATE);
        }

        /** The value under key, or "" when there is none. */
        public Single<String> get(String key) {
            return Single.fromCallable(() -> table().getString(key, ""));
        }

        public Single<KeyValueEntity> put(String key, String value) {
            return Single.fromCallable(() -> {
                table().edit().putString(key, value).commit();
                return new KeyValueEntity(key, value);
            });
        }

        /** Removes the row of key; the count of rows removed. */
        public Single<Integer> delete(String key) {
            return Single.fromCallable(() -> {
                SharedPreferences table = table();
                int removed = table.contains(key) ? 1 : 0;
                table.edit().remove(key).commit();
                return removed;
            });
        }
    }
}
