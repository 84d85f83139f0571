// Room 2.7 SQLite driver statement under its second name; one type with driver.SqlStatement.
package app.sqlite;

public interface SqlStatement extends driver.SqlStatement {
}
