// Room 2.7 SQLite helpers (SQLiteConnection.execSQL, TableInfo.read) under the name the generated code uses.
package sqlite;

import driver.DatabaseConnection;
import driver.SqlStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import schema.ColumnInfo;
import schema.ForeignKey;
import schema.Index;
import schema.TableInfo;

public final class SqliteUtils {
    private SqliteUtils() {
    }

    public static void execSQL(DatabaseConnection connection, String sql) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Reads a table's schema as SQLite reports it (table_info, foreign_key_list, index_list/index_xinfo). */
    public static TableInfo readTableInfo(DatabaseConnection connection, String table) {
        Map<String, ColumnInfo> columns = new LinkedHashMap<>();
        SqlStatement s = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            while (s.step()) {
                String name = s.getText(1);
                columns.put(name, new ColumnInfo(name, s.getText(2), s.getLong(3) != 0, (int) s.getLong(5), s.getText(4), 2));
            }
        } finally {
            s.close();
        }
        Map<Long, String[]> fkHeads = new TreeMap<>();
        Map<Long, List<String>> fkFrom = new TreeMap<>();
        Map<Long, List<String>> fkTo = new TreeMap<>();
        s = connection.prepare("PRAGMA foreign_key_list(`" + table + "`)");
        try {
            while (s.step()) {
                long id = s.getLong(0);
                fkHeads.put(id, new String[]{s.getText(2), s.getText(6), s.getText(5)});
                // Columns are kept in the order the rows arrive; Room sorts each key's columns by
                // the seq column.
                fkFrom.computeIfAbsent(id, k -> new ArrayList<>()).add(s.getText(3));
                fkTo.computeIfAbsent(id, k -> new ArrayList<>()).add(s.getText(4));
            }
        } finally {
            s.close();
        }
        Set<ForeignKey> foreignKeys = new LinkedHashSet<>();
        for (Map.Entry<Long, String[]> e : fkHeads.entrySet()) {
            String[] h = e.getValue();
            foreignKeys.add(new ForeignKey(h[0], h[1], h[2], fkFrom.get(e.getKey()), fkTo.get(e.getKey())));
        }
        Map<String, Boolean> indexNames = new LinkedHashMap<>();
        s = connection.prepare("PRAGMA index_list(`" + table + "`)");
        try {
            while (s.step()) {
                if ("c".equals(s.getText(3))) {
                    indexNames.put(s.getText(1), s.getLong(2) != 0);
                }
            }
        } finally {
            s.close();
        }
        Set<Index> indices = new LinkedHashSet<>();
        for (Map.Entry<String, Boolean> e : indexNames.entrySet()) {
            List<String> cols = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            s = connection.prepare("PRAGMA index_xinfo(`" + e.getKey() + "`)");
            try {
                while (s.step()) {
                    if (s.getLong(5) != 0) {
                        cols.add(s.getText(2));
                        orders.add(s.getLong(3) != 0 ? "DESC" : "ASC");
                    }
                }
            } finally {
                s.close();
            }
            indices.add(new Index(e.getKey(), e.getValue(), cols, orders));
        }
        return new TableInfo(table, columns, foreignKeys, indices);
    }
}
