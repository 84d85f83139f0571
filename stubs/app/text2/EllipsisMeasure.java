// R8-merged helper class: Room 2.7 SQLiteStatementUtil.getColumnIndexOrThrow, and the material-icons cache of Icons.Filled.PhotoLibrary
// (icon; its text-layout members belong to other issues).
package app.text2;

import driver.SqlStatement;

public final class EllipsisMeasure {
    public static app.vector.ImageVector icon;

    private EllipsisMeasure() {
    }

    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
