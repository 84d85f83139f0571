// Room 2.7 InvalidationTracker (not served here): a version that every committed write raises; observed queries re-run on it.
package database;

import android.content.Intent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class InvalidationTracker {
    public final TrackerConfig config = new TrackerConfig();
    public final Object syncLock = new Object();
    public SyncObserver observer;
    public Intent serviceIntent;
    public final MutableStateFlow<Long> version = StateFlowKt.MutableStateFlow(0L);

    /** Called after a write transaction commits. */
    public final void notifyWrite() {
        synchronized (version) {
            // A single count covers every table, while Room tracks invalidation table by table.
            version.setValue(version.getValue() + 1);
        }
    }
}
