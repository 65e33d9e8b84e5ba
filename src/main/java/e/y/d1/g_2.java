package e.y.d1;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo under the short names PhraseDatabase_Impl uses: {@code g_2.a} a Column, {@code g_2.d_2} an Index,
 * static {@code a(db, name)} reads a table's info from the database.
 */
public final class g_2 {
    public final TableInfo info;

    g_2(TableInfo info) {
        this.info = info;
    }

    public g_2(String name, Map<String, a> columns, Set<?> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_2 index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, new HashSet<>(), realIndices);
    }

    public static g_2 a(e.a0.a.b db, String tableName) {
        return new g_2(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && info.equals(((g_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a {
        final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class d_2 {
        final TableInfo.Index index;

        public d_2(String name, boolean unique, List<String> columns) {
            this.index = new TableInfo.Index(name, unique, columns);
        }
    }
}
