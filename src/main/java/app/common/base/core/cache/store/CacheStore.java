/*
 * Caches values as JSON strings under string keys in the preferences file "cache_store". Dao.put
 * turns a value into JSON with Gson and writes it. query(key).asMaybe() reads back the raw JSON,
 * which the caller must parse. Both are lazy Rx sources: storage is only touched on subscribe, and
 * AppContext must be initialised by then.
 */
package app.common.base.core.cache.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.core.context.AppContext;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/** A key-to-JSON cache kept in the app's SharedPreferences file "cache_store". */
public final class CacheStore {
    public static final CacheStore Companion = new CacheStore();
    private final Dao dao = new Dao();

    public Dao getDao() {
        return dao;
    }

    static SharedPreferences preferences() {
        return AppContext.getContext().getSharedPreferences("cache_store", Context.MODE_PRIVATE);
    }

    public static final class Dao {
        private final Gson gson = new Gson();

        /** Stores value as JSON under key. */
        public Single<CacheEntry> put(String key, Object value) {
            // commit writes synchronously on the subscribing thread, and the returned entry
            // carries the JSON that was written.
            return Single.fromCallable(() -> {
                CacheEntry entry = new CacheEntry(key, gson.toJson(value));
                preferences().edit().putString(key, entry.getData()).commit();
                return entry;
            });
        }

        public Query query(String key) {
            return new Query(key);
        }
    }

    public static final class Query {
        private final String key;

        Query(String key) {
            this.key = key;
        }

        /** The entry under the key, or empty when there is none. */
        public Maybe<CacheEntry> asMaybe() {
            return Maybe.fromCallable(() -> {
                String data = preferences().getString(key, null);
                // A missing key gives null, which Maybe.fromCallable turns into an empty Maybe
                // rather than an error.
                return data == null ? null : new CacheEntry(key, data);
            });
        }
    }
}
