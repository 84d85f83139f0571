// Room 2.7 SQLite driver connection under its second name; one type with driver.DatabaseConnection.
package app.sqlite;

public interface DatabaseConnection extends driver.DatabaseConnection {
    @Override
    SqlStatement prepare(String sql);
}
