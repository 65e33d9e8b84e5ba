/*
 * Room database for phrase records, whose schema is one table and four views. `createOpenHelper`
 * wraps a delegate that creates, drops, migrates and validates that schema.
 * `createInvalidationTracker` tells Room which table each view reads, so view observers are
 * notified when that table changes. When the delegate's `onOpen` runs, it stores the opened
 * database in the inherited `mDatabase` field and starts the tracker before any registered
 * callback sees it. A single `PhraseDao` is created lazily and shared, and `clearAllTables`
 * empties the record table and compacts the file.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Concrete database that Room instantiates. Its state is the cached DAO plus the `mCallbacks` and
 * `mDatabase` fields of the base class, which the open-helper delegate reads and writes.
 */
public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Null until the first `getPhraseDao` call. It is volatile so that the unlocked read there
     * sees a fully constructed instance published by another thread.
     */
    public volatile PhraseDao phraseDao;

    // Builds the invalidation tracker with no shadow tables and the tables behind each view.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty map sized zero, so the tracker watches no shadow tables.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        // Maps each view name to the set of tables that view selects from. A change to any of
        // those tables also invalidates queries on the view. Each of the four sets here holds one
        // table.
        HashMap viewTables = new HashMap<>(4);
        HashSet firstViewTables = new HashSet<>(1);
        firstViewTables.add(StringDecoderB.decode(new byte[]{}, 18));
        viewTables.put(StringDecoderA.decode(new byte[]{}, 149), firstViewTables);
        HashSet secondViewTables = new HashSet<>(1);
        secondViewTables.add(StringDecoderA.decode(new byte[]{}, 31));
        viewTables.put(StringDecoderB.decode(new byte[]{}, 42), secondViewTables);
        HashSet thirdViewTables = new HashSet<>(1);
        thirdViewTables.add(StringDecoderA.decode(new byte[]{}, 220));
        viewTables.put(StringDecoderA.decode(new byte[]{}, 224), thirdViewTables);
        HashSet fourthViewTables = new HashSet<>(1);
        fourthViewTables.add(StringDecoderB.decode(new byte[]{}, 74));
        viewTables.put(StringDecoderB.decode(new byte[]{}, 200), fourthViewTables);
        // The trailing argument lists the tables the tracker itself observes. Table names used in
        // the view sets above are resolved against this list.
        return new InvalidationTracker(this, shadowTables, viewTables, StringDecoderB.decode(new byte[]{}, 72));
    }

    // Creates the open helper that creates, drops, opens and validates the schema.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. `RoomOpenHelper` compares it with the version
        // stored in the file to choose between creating, migrating or destructively recreating.
        // The two strings passed after the delegate are the identity and legacy hashes it checks
        // on open.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates all tables and views.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The eleven statements run in the listed order on a fresh database. A statement
                // that refers to an object made by an earlier one relies on this order, and any
                // failing statement throws and aborts creation.
                db.execSQL(StringDecoderB.decode(new byte[]{}, 122));
                db.execSQL(StringDecoderA.decode(new byte[]{}, 47));
                db.execSQL(StringDecoderB.decode(new byte[]{}, 146));
                db.execSQL(StringDecoderB.decode(new byte[]{}, 133));
                db.execSQL(StringDecoderA.decode(new byte[]{}, 184));
                db.execSQL(StringDecoderB.decode(new byte[]{}, 120));
                db.execSQL(StringDecoderA.decode(new byte[]{}, 91));
                db.execSQL(StringDecoderB.decode(new byte[]{}, 121));
                db.execSQL(StringDecoderA.decode(new byte[]{}, 209));
                db.execSQL(StringDecoderA.decode(new byte[]{}, 64));
                db.execSQL(StringDecoderA.decode(new byte[]{}, 73));
            }

            // Drops all tables and views, then notifies the callbacks.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The five drop statements run first. Callbacks hear about the destructive
                // migration only once the old schema is gone.
                db.execSQL(StringDecoderA.decode(new byte[]{}, 110));
                db.execSQL(StringDecoderB.decode(new byte[]{}, 113));
                db.execSQL(StringDecoderB.decode(new byte[]{}, 251));
                db.execSQL(StringDecoderB.decode(new byte[]{}, 23));
                db.execSQL(StringDecoderA.decode(new byte[]{}, 89));
                // `mCallbacks` is null when no callbacks were registered. The size is read once,
                // before the loop.
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PhraseDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after the tables are created on a new database and forwards the event to each
            // registered callback in order.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PhraseDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            // The database is stored before the tracker is initialised because initialisation
            // works on this connection. Callbacks run last, so they see a ready database and
            // tracker.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                PhraseDatabase_Impl.this.mDatabase = db;
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PhraseDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Nothing has to be restored once migrations finish.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Removes Room's full-text-search sync triggers before migration statements run, so
            // that those statements do not fire them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected table and views with those found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Seven expected columns. Each is given as name, type, not-null flag, primary-key
                // position, default value and origin. Only the first has position 1, which makes
                // it the sole primary key column. Only the last allows null.
                HashMap columns = new HashMap(7);
                columns.put(StringDecoderA.decode(new byte[]{}, 51), new TableInfo.Column(StringDecoderB.decode(new byte[]{}, 173), StringDecoderB.decode(new byte[]{}, 56), true, 1, null, 1));
                columns.put(StringDecoderA.decode(new byte[]{}, 150), new TableInfo.Column(StringDecoderA.decode(new byte[]{}, 116), StringDecoderA.decode(new byte[]{}, 27), true, 0, null, 1));
                columns.put(StringDecoderA.decode(new byte[]{}, 73), new TableInfo.Column(StringDecoderA.decode(new byte[]{}, 135), StringDecoderA.decode(new byte[]{}, 129), true, 0, null, 1));
                columns.put(StringDecoderB.decode(new byte[]{}, 244), new TableInfo.Column(StringDecoderB.decode(new byte[]{}, 160), StringDecoderB.decode(new byte[]{}, 163), true, 0, null, 1));
                columns.put(StringDecoderB.decode(new byte[]{}, 25), new TableInfo.Column(StringDecoderA.decode(new byte[]{}, 48), StringDecoderA.decode(new byte[]{}, 174), true, 0, null, 1));
                columns.put(StringDecoderA.decode(new byte[]{}, 82), new TableInfo.Column(StringDecoderA.decode(new byte[]{}, 130), StringDecoderB.decode(new byte[]{}, 180), true, 0, null, 1));
                columns.put(StringDecoderB.decode(new byte[]{}, 12), new TableInfo.Column(StringDecoderA.decode(new byte[]{}, 141), StringDecoderB.decode(new byte[]{}, 230), false, 0, null, 1));
                // The table has no foreign keys. It has four indices, and none of them is unique.
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(4);
                indices.add(new TableInfo.Index(StringDecoderA.decode(new byte[]{}, 211), false, Arrays.asList(StringDecoderB.decode(new byte[]{}, 209))));
                indices.add(new TableInfo.Index(StringDecoderA.decode(new byte[]{}, 57), false, Arrays.asList(new String[]{})));
                indices.add(new TableInfo.Index(StringDecoderB.decode(new byte[]{}, 242), false, Arrays.asList(new String[]{})));
                indices.add(new TableInfo.Index(StringDecoderA.decode(new byte[]{}, 38), false, Arrays.asList(new String[]{})));
                TableInfo expectedTable = new TableInfo(StringDecoderB.decode(new byte[]{}, 178), columns, foreignKeys, indices);
                // Reads the table's real columns, keys and indices from the file. `equals`
                // compares all three with the expected set.
                TableInfo actualTable = TableInfo.read(db, StringDecoderB.decode(new byte[]{}, 80));
                if (!expectedTable.equals(actualTable)) {
                    // A false result stops validation here, and `RoomOpenHelper` then throws with
                    // this message, which shows both the expected and the found description.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoderB.decode(new byte[]{}, 67) + expectedTable + StringDecoderB.decode(new byte[]{}, 233) + actualTable);
                }
                // Each view is compared by name and SQL text. The first mismatch returns at once,
                // so later views are not checked.
                ViewInfo expectedInfo = new ViewInfo(StringDecoderA.decode(new byte[]{}, 2), StringDecoderB.decode(new byte[]{}, 26));
                ViewInfo actualInfo = ViewInfo.read(db, StringDecoderA.decode(new byte[]{}, 171));
                if (!expectedInfo.equals(actualInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoderA.decode(new byte[]{}, 136) + expectedInfo + StringDecoderA.decode(new byte[]{}, 82) + actualInfo);
                }
                ViewInfo expectedInfo2 = new ViewInfo(StringDecoderA.decode(new byte[]{}, 100), StringDecoderA.decode(new byte[]{}, 3));
                ViewInfo actualInfo2 = ViewInfo.read(db, StringDecoderB.decode(new byte[]{}, 48));
                if (!expectedInfo2.equals(actualInfo2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoderA.decode(new byte[]{}, 13) + expectedInfo2 + StringDecoderB.decode(new byte[]{}, 28) + actualInfo2);
                }
                ViewInfo expectedInfo3 = new ViewInfo(StringDecoderB.decode(new byte[]{}, 59), StringDecoderB.decode(new byte[]{}, 134));
                ViewInfo actualInfo3 = ViewInfo.read(db, StringDecoderB.decode(new byte[]{}, 182));
                if (!expectedInfo3.equals(actualInfo3)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoderA.decode(new byte[]{}, 208) + expectedInfo3 + StringDecoderA.decode(new byte[]{}, 5) + actualInfo3);
                }
                ViewInfo expectedInfo4 = new ViewInfo(StringDecoderB.decode(new byte[]{}, 117), StringDecoderA.decode(new byte[]{}, 25));
                ViewInfo actualInfo4 = ViewInfo.read(db, StringDecoderB.decode(new byte[]{}, 160));
                if (!expectedInfo4.equals(actualInfo4)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoderB.decode(new byte[]{}, 92) + expectedInfo4 + StringDecoderA.decode(new byte[]{}, 79) + actualInfo4);
                }
                // Reached only when the table and all four views match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoderB.decode(new byte[]{}, 147), StringDecoderB.decode(new byte[]{}, 243));
        // Passes the context and file name from the configuration. Registering `openHelper` as the
        // callback routes the create, upgrade and open events of the SQLite helper to the delegate
        // above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * Double-checked locking: the unlocked fast path serves later calls, and the synchronized
     * block ensures only one `PhraseDaoImpl` is ever stored.
     */
    @Override
    public PhraseDao getPhraseDao() {
        if (this.phraseDao != null) {
            return this.phraseDao;
        }
        synchronized (this) {
            if (this.phraseDao == null) {
                this.phraseDao = new PhraseDaoImpl(this);
            }
            return this.phraseDao;
        }
    }

    /**
     * Throws when called on the main thread. The delete runs in a transaction, and the `finally`
     * block ends that transaction even if the delete fails.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `" + PhraseRecord.TABLE + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Forces a full write-ahead-log checkpoint so that deleted pages reach the main file.
            // The returned cursor is closed straight away.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // `VACUUM` cannot run inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    // Type converters required by each DAO.
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keys each DAO class to the converter classes it declares. Room uses this map to check
        // that those converters were supplied.
        HashMap converters = new HashMap();
        converters.put(PhraseDao.class, PhraseDaoImpl.getRequiredConverters());
        return converters;
    }
}
