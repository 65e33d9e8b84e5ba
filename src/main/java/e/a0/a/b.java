package e.a0.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** SupportSQLiteDatabase under the short name the generated PhraseDatabase_Impl calls it by: {@code q} is execSQL. */
public final class b {
    public final SupportSQLiteDatabase db;

    public b(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void q(String sql) {
        db.execSQL(sql);
    }
}
