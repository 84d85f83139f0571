// Room 2.7 SQLite driver connection (androidx.sqlite.SQLiteConnection), under the name the generated DAOs use.
package driver;

public interface DatabaseConnection {
    SqlStatement prepare(String sql);
}
