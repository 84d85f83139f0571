// Room 2.7 SQLite driver (not served here): a connection over the framework's SQLiteDatabase, statements as SQLiteRawStatement.
package androidx.sqlite.driver;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteRawStatement;

/** Statements are prepared inside the transaction that RoomDatabase opens for every block. */
public final class AndroidSQLiteConnection implements app.sqlite.DatabaseConnection {
    private final SQLiteDatabase db;

    public AndroidSQLiteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public Statement prepare(String sql) {
        return new Statement(db, sql);
    }

    /**
     * Lacks the bindNull, bindBlob, isNull, getBlob, reset and clearBindings of androidx.sqlite's
     * statements, and bindText takes its value before its index.
     */
    public static final class Statement implements app.sqlite.SqlStatement {
        private final SQLiteDatabase db;
        private final String sql;
        private final SQLiteRawStatement raw;
        private String[] columnNames;

        Statement(SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
            this.raw = db.createRawStatement(sql);
        }

        @Override
        public void bindLong(int index, long value) {
            raw.bindLong(index, value);
        }

        @Override
        public void bindText(String value, int index) {
            raw.bindText(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            raw.bindDouble(index, value);
        }

        @Override
        public boolean step() {
            return raw.step();
        }

        @Override
        public long getLong(int index) {
            return raw.getColumnLong(index);
        }

        @Override
        public String getText(int index) {
            return raw.getColumnText(index);
        }

        @Override
        public double getDouble(int index) {
            return raw.getColumnDouble(index);
        }

        @Override
        public int getColumnCount() {
            return raw.getResultColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            // A raw statement names its columns only while on a row; a cursor over the same SQL has them once prepared.
            if (columnNames == null) {
                try (Cursor cursor = db.rawQuery(sql, null)) {
                    columnNames = cursor.getColumnNames();
                }
            }
            return columnNames[index];
        }

        @Override
        public void close() {
            raw.close();
        }
    }
}
