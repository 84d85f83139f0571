// Room 2.7 invalidation tracker's sync state, under the name the generated code uses.
package database;

import java.util.concurrent.locks.ReentrantLock;

public final class SyncState {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean synced;
}
