package com.mc.cpyr.module_phrase.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One row of the phrase game's table: a phrase tile ({@link #KIND_TILE}), a cash-progress cell ({@link #KIND_CASH},
 * {@code coins} is its target) or one collect of a tile ({@link #KIND_DRAW}, {@code claimed} once its reward is paid).
 */
@Entity(tableName = PhraseRecord.TABLE, indices = {@Index("kind"), @Index({"kind", "position"}), @Index("claimed"), @Index("created_at")})
public final class PhraseRecord {
    public static final String TABLE = "phrase_record";
    public static final String KIND_TILE = "tile";
    public static final String KIND_CASH = "cash";
    public static final String KIND_DRAW = "draw";

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String kind;
    public int position;
    public String word;
    public int coins;
    public boolean claimed;
    @ColumnInfo(name = "created_at")
    public Long createdAt;
}
