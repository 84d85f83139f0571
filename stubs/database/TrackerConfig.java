// Room 2.7 invalidation tracker settings, under the name the generated code uses.
package database;

public final class TrackerConfig {
    public boolean multiInstance;
    public final SyncState syncState = new SyncState();
}
