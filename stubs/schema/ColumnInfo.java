// Room 2.7 TableInfo.Column, under the name the generated code uses: compared by name, type affinity, NOT NULL, key position and default.
package schema;

import java.util.Locale;
import java.util.Objects;

public final class ColumnInfo {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }

    /** SQLite's type affinity rules, in their order. */
    private static String affinity(String type) {
        String t = type == null ? "" : type.toUpperCase(Locale.ROOT);
        if (t.contains("INT")) {
            return "INTEGER";
        }
        if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
            return "TEXT";
        }
        if (t.isEmpty() || t.contains("BLOB")) {
            return "BLOB";
        }
        return t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB") ? "REAL" : "NUMERIC";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo c = (ColumnInfo) o;
        // Default values always count here and createdFrom is ignored; Room's Column checks them
        // only when an entity column meets a database one.
        return name.equals(c.name) && notNull == c.notNull && (primaryKeyPosition > 0) == (c.primaryKeyPosition > 0)
                && affinity(type).equals(affinity(c.type)) && Objects.equals(defaultValue, c.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, affinity(type), notNull, primaryKeyPosition > 0);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
