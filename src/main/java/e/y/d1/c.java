package e.y.d1;

import androidx.room.util.DBUtil;

/** Room's DBUtil under the short name PhraseDatabase_Impl uses: {@code a} is dropFtsSyncTriggers. */
public final class c {
    private c() {
    }

    public static void a(e.a0.a.b db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }
}
