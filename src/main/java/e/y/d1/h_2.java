package e.y.d1;

import androidx.room.util.ViewInfo;

/** Room's ViewInfo under the short name PhraseDatabase_Impl uses; static {@code a(db, name)} reads a view's info. */
public final class h_2 {
    public final ViewInfo info;

    public h_2(String name, String sql) {
        this.info = new ViewInfo(name, sql);
    }

    private h_2(ViewInfo info) {
        this.info = info;
    }

    public static h_2 a(e.a0.a.b db, String viewName) {
        return new h_2(ViewInfo.read(db.db, viewName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && info.equals(((h_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
