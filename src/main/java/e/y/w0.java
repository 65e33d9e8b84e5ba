package e.y;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's RoomOpenHelper under the short names PhraseDatabase_Impl uses. {@code w0.a} is its Delegate, whose
 * {@code a}-{@code g} are createAllTables, dropAllTables, onCreate, onOpen, onPostMigrate, onPreMigrate and
 * onValidateSchema; {@code w0.b} is its ValidationResult.
 */
public final class w0 extends RoomOpenHelper {
    public w0(f0 configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(e.a0.a.b db);

        public abstract void b(e.a0.a.b db);

        public abstract void c(e.a0.a.b db);

        public abstract void d(e.a0.a.b db);

        public abstract void e(e.a0.a.b db);

        public abstract void f(e.a0.a.b db);

        public abstract b g(e.a0.a.b db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new e.a0.a.b(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            b(new e.a0.a.b(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            c(new e.a0.a.b(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            d(new e.a0.a.b(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            f(new e.a0.a.b(db));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            e(new e.a0.a.b(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new e.a0.a.b(db));
        }
    }

    public static final class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
