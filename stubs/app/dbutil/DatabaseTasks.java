// Room 2.7 DBUtil.performSuspending under a second name: runs the block at once (callers are already on an IO thread).
package app.dbutil;

import kotlin.jvm.functions.Function1;

public final class DatabaseTasks {
    private DatabaseTasks() {
    }

    public static Object perform(Object continuation, Function1 block, app.database.Database db, boolean readOnly, boolean inTransaction) {
        // Ignores inTransaction, unlike Room's transaction.
        return db.perform(block, readOnly);
    }
}
