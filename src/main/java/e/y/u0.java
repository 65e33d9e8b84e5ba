package e.y;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Room's RoomDatabase under the short names the generated PhraseDatabase_Impl uses: {@code g} the callbacks (as
 * {@link b}), {@code a_4} the open database, {@code p} internalInitInvalidationTracker, and the overrides {@code e}
 * createInvalidationTracker, {@code f} createOpenHelper, {@code k} getRequiredTypeConverters.
 */
public abstract class u0 extends RoomDatabase {
    public List<b> g;
    public e.a0.a.b a_4;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            g = new ArrayList<>();
            for (Callback callback : mCallbacks) {
                g.add(new b(callback));
            }
        }
    }

    public abstract m0 e();

    public abstract e.a0.a.c f(f0 configuration);

    public abstract Map<Class<?>, List<Class<?>>> k();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return f(new f0(configuration)).helper;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return k();
    }

    /** Keeps the opened database and starts tracking its tables. */
    public void p(e.a0.a.b db) {
        mDatabase = db.db;
        internalInitInvalidationTracker(db.db);
    }

    /** A RoomDatabase.Callback: {@code a} onCreate, {@code b} onDestructiveMigration, {@code c} onOpen. */
    public static final class b {
        private final Callback callback;

        b(Callback callback) {
            this.callback = callback;
        }

        public void a(e.a0.a.b db) {
            callback.onCreate(db.db);
        }

        public void b(e.a0.a.b db) {
            callback.onDestructiveMigration(db.db);
        }

        public void c(e.a0.a.b db) {
            callback.onOpen(db.db);
        }
    }
}
