// Room 2.7 DBUtil.performSuspending under the name the generated DAOs use: runs the block at once (callers are already on an IO thread).
package dbutil;

import kotlin.jvm.functions.Function1;

public final class DatabaseExt {
    private DatabaseExt() {
    }

    public static Object performSuspending(Object continuation, Function1 block, database.Database db, boolean readOnly, boolean inTransaction) {
        // Ignores inTransaction, for which Room runs the block inside a transaction.
        return db.perform(block, readOnly);
    }
}
