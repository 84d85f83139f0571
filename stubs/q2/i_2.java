// Room 2.7 InvalidationTracker (minified name), built by the generated database; one type with database.InvalidationTracker.
package q2;

import java.util.Map;

public final class i_2 extends database.InvalidationTracker {
    public i_2(androidx.room.RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        // One version covers every table: any committed write re-runs every observed query.
    }
}
