/*
 * Runs raw SQL against PhraseDatabase's views and table. The read methods map cursor rows, by
 * column position, into the model classes. insert and claimAll compile a statement and bind their
 * values as parameters. Each call compiles or queries afresh and holds no state except the
 * database.
 */
package com.mc.cpyr.module_phrase.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.app.base.phrase.model.CashItem;
import lib.app.base.phrase.model.CollectInfo;
import lib.app.base.phrase.model.PhraseItem;

/** The DAO over PhraseDatabase's views; values go in as parameters. */
public final class PhraseDaoImpl implements PhraseDao {
    private final RoomDatabase db;

    public PhraseDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * No type converters are needed, since every column is a string, an integer or a nullable
     * long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<PhraseItem> getPhraseItems() {
        // The column order must match the constructor arguments in readItems: position, word,
        // coins, collected.
        return readItems("SELECT position, word, coins, collected FROM " + PhraseDatabase.TILE_VIEW + " ORDER BY position");
    }

    @Override
    public PhraseItem getGuideItem() {
        List<PhraseItem> items = readItems("SELECT position, word, coins, collected FROM " + PhraseDatabase.GUIDE_VIEW);
        // The guide view returns at most one row. An empty result means every tile has an
        // unclaimed collect.
        return items.isEmpty() ? null : items.get(0);
    }

    private List<PhraseItem> readItems(String sql) {
        List<PhraseItem> items = new ArrayList<>();
        try (Cursor cursor = db.query(sql, null)) {
            while (cursor.moveToNext()) {
                // collected comes out of EXISTS as 0 or 1. Any value other than 0 counts as true.
                items.add(new PhraseItem(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3) != 0));
            }
        }
        return items;
    }

    @Override
    public List<CashItem> getCashItems() {
        List<CashItem> items = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT position, target, progress FROM " + PhraseDatabase.CASH_VIEW + " ORDER BY position", null)) {
            while (cursor.moveToNext()) {
                items.add(new CashItem(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)));
            }
        }
        return items;
    }

    @Override
    public CollectInfo getCollectInfo() {
        try (Cursor cursor = db.query("SELECT total, used, draw_count, click_count FROM " + PhraseDatabase.COLLECT_VIEW, null)) {
            // The collect view aggregates with no GROUP BY, so it yields exactly one row even with
            // no draws, with all four counts 0.
            cursor.moveToFirst();
            return new CollectInfo(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3));
        }
    }

    @Override
    public void insert(PhraseRecord record) {
        SupportSQLiteStatement statement = db.compileStatement("INSERT INTO `" + PhraseRecord.TABLE
                + "` (`kind`, `position`, `word`, `coins`, `claimed`, `created_at`) VALUES (?, ?, ?, ?, ?, ?)");
        statement.bindString(1, record.kind);
        statement.bindLong(2, record.position);
        statement.bindString(3, record.word);
        statement.bindLong(4, record.coins);
        statement.bindLong(5, record.claimed ? 1 : 0);
        // created_at is the only nullable column. A null is bound as SQL NULL instead of unboxing
        // it.
        if (record.createdAt == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, record.createdAt);
        }
        // Writes the new row id back into the record, so the caller holds its key after the
        // insert.
        record.id = statement.executeInsert();
    }

    @Override
    public int claimAll() {
        // Touches only unclaimed draw rows. A second call in a row updates nothing and returns 0.
        SupportSQLiteStatement statement = db.compileStatement("UPDATE `" + PhraseRecord.TABLE + "` SET `claimed` = 1 WHERE `kind` = ? AND `claimed` = 0");
        statement.bindString(1, PhraseRecord.KIND_DRAW);
        return statement.executeUpdateDelete();
    }
}
