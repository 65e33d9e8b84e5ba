/*
 * Defines the phrase game's storage: one table of records, split by kind into tiles, cash cells
 * and draws, plus four views derived from it that the DAO reads. getInstance keeps a single
 * instance per process. create builds a file or in-memory database whose open helper uses
 * SchemaCallback. On first creation, that callback runs SCHEMA and seeds one tile per resource
 * word and one cash cell per target. Every count and progress value is computed by the views at
 * query time, so only draw rows change as the game is played.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.mc.cpyr.module_phrase.R;

/**
 * The phrase game's Room database (PhraseDatabase_Impl): one table of tiles, cash cells and collects, and the views
 * the DAO reads. The generated open helper's statements (schema, identity hash, table and view names) are hidden
 * strings that SQLite cannot run, so the database is opened with this module's own schema below instead.
 */
@Database(entities = {PhraseRecord.class}, version = 1, exportSchema = false)
public abstract class PhraseDatabase extends RoomDatabase {
    // Name of the database file that getInstance uses.
    public static final String NAME = "phrase.db";
    /** Cash-progress targets, in coins. */
    static final int[] CASH_TARGETS = {50, 100, 200, 500, 1000, 2000, 5000, 10000};
    // Coin value given to each seeded tile.
    static final int TILE_COINS = 10;
    // The view names must match the CREATE VIEW statements in SCHEMA.
    static final String TILE_VIEW = "phrase_tile_view";
    static final String CASH_VIEW = "phrase_cash_view";
    static final String COLLECT_VIEW = "phrase_collect_view";
    static final String GUIDE_VIEW = "phrase_guide_view";
    // Executed in order, so each view appears only after the table and any view it reads. The
    // guide view reads the tile view. Cash progress is min(target, sum of draw coins): with 130
    // coins drawn, targets 50, 100 and 200 show 50, 100 and 130. For 5 draws with 3 claimed, the
    // collect view gives total 50, used 30, draw_count 2 and click_count 5.
    static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS `phrase_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL,"
                    + " `position` INTEGER NOT NULL, `word` TEXT NOT NULL, `coins` INTEGER NOT NULL, `claimed` INTEGER NOT NULL, `created_at` INTEGER)",
            "CREATE INDEX IF NOT EXISTS `index_phrase_record_kind` ON `phrase_record` (`kind`)",
            "CREATE INDEX IF NOT EXISTS `index_phrase_record_kind_position` ON `phrase_record` (`kind`, `position`)",
            "CREATE INDEX IF NOT EXISTS `index_phrase_record_claimed` ON `phrase_record` (`claimed`)",
            "CREATE INDEX IF NOT EXISTS `index_phrase_record_created_at` ON `phrase_record` (`created_at`)",
            "CREATE VIEW `phrase_tile_view` AS SELECT t.position, t.word, t.coins, EXISTS (SELECT 1 FROM phrase_record d"
                    + " WHERE d.kind = 'draw' AND d.claimed = 0 AND d.position = t.position) AS collected FROM phrase_record t WHERE t.kind = 'tile'",
            "CREATE VIEW `phrase_cash_view` AS SELECT c.position, c.coins AS target, MIN(c.coins, (SELECT COALESCE(SUM(d.coins), 0)"
                    + " FROM phrase_record d WHERE d.kind = 'draw')) AS progress FROM phrase_record c WHERE c.kind = 'cash'",
            "CREATE VIEW `phrase_collect_view` AS SELECT COALESCE(SUM(coins), 0) AS total, COALESCE(SUM(CASE WHEN claimed THEN coins ELSE 0 END), 0) AS used,"
                    + " COUNT(CASE WHEN claimed = 0 THEN 1 END) AS draw_count, COUNT(*) AS click_count FROM phrase_record WHERE kind = 'draw'",
            "CREATE VIEW `phrase_guide_view` AS SELECT position, word, coins, collected FROM phrase_tile_view WHERE collected = 0 ORDER BY position LIMIT 1"
    };

    // volatile lets another thread see the instance only once it is fully built, which the
    // double-checked lock depends on.
    private static volatile PhraseDatabase instance;

    public abstract PhraseDao getPhraseDao();

    // The application context keeps the singleton from holding on to an activity.
    public static PhraseDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PhraseDatabase.class) {
                if (instance == null) {
                    instance = create(context.getApplicationContext(), NAME);
                }
            }
        }
        return instance;
    }

    /** Builds the database in the given file (null: in memory). */
    public static PhraseDatabase create(Context context, String name) {
        // Replaces Room's open callback with SchemaCallback, which builds the schema itself.
        SupportSQLiteOpenHelper.Factory factory = configuration -> new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name)
                        .callback(new SchemaCallback(context)).build());
        // allowMainThreadQueries lets DAO calls run on the calling thread, including the UI
        // thread.
        return (name == null ? Room.inMemoryDatabaseBuilder(context, PhraseDatabase.class)
                : Room.databaseBuilder(context, PhraseDatabase.class, name))
                .openHelperFactory(factory).allowMainThreadQueries().build();
    }

    /** Creates the schema and lays out the tiles (words from the resources) and the cash cells. */
    static final class SchemaCallback extends SupportSQLiteOpenHelper.Callback {
        private final Context context;

        SchemaCallback(Context context) {
            // Version 1 matches the @Database version.
            super(1);
            this.context = context;
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // onCreate runs only when the database file is first made, so the seeding below
            // happens once.
            for (String statement : SCHEMA) {
                db.execSQL(statement);
            }
            String[] words = context.getResources().getStringArray(R.array.phrase_words);
            for (int i = 0; i < words.length; i++) {
                // Each tile's position is its index in the word array, and all tiles get
                // TILE_COINS.
                db.insert(PhraseRecord.TABLE, SQLiteDatabase.CONFLICT_ABORT, row(PhraseRecord.KIND_TILE, i, words[i], TILE_COINS));
            }
            for (int i = 0; i < CASH_TARGETS.length; i++) {
                // Cash cells store their target in coins and an empty word, because word is NOT
                // NULL.
                db.insert(PhraseRecord.TABLE, SQLiteDatabase.CONFLICT_ABORT, row(PhraseRecord.KIND_CASH, i, "", CASH_TARGETS[i]));
            }
        }

        /**
         * With version fixed at 1, this is not reached.
         */
        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        }

        private static ContentValues row(String kind, int position, String word, int coins) {
            ContentValues values = new ContentValues();
            values.put("kind", kind);
            values.put("position", position);
            values.put("word", word);
            values.put("coins", coins);
            // Seeded rows start unclaimed. created_at is left out, so it stays NULL.
            values.put("claimed", false);
            return values;
        }
    }
}
