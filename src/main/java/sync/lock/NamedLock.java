/*
 * Gives each name one ReentrantLock, shared by every NamedLock built with that name, and
 * optionally a CameraView built from the same name.
 */
package sync.lock;

import app.cache.LruCache;

import app.ui.CameraView;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final LruCache monitor = new LruCache(16);
    /**
     * Entries are never removed, so the map grows by one for each distinct name.
     */
    public static final LinkedHashMap locksByName = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final CameraView logger;

    public NamedLock(String name, boolean logging) {
        ReentrantLock nameLock;
        // One shared lock per name, created on first use.
        synchronized (monitor) {
            LinkedHashMap locks = NamedLock.locksByName;
            Object existing = locks.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                locks.put(name, existing);
            }

            nameLock = (ReentrantLock) existing;
        }

        this.lock = nameLock;
        CameraView logger = null;
        if (logging) {
            logger = new CameraView(name, 5);
        }

        this.logger = logger;
    }
}
