// Room 2.7 SQLite driver statement (androidx.sqlite.SQLiteStatement), under the name the generated DAOs use.
package driver;

public interface SqlStatement extends AutoCloseable {
    void bindLong(int index, long value);

    /** The value comes first, as the generated code calls it. */
    void bindText(String value, int index);

    void bindDouble(int index, double value);

    boolean step();

    long getLong(int index);

    String getText(int index);

    double getDouble(int index);

    int getColumnCount();

    String getColumnName(int index);

    @Override
    void close();
}
