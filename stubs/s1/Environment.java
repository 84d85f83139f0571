// Outside-library stand-in: the environment (a cache and the device value) under a descriptive name.
package s1;

import androidx.collection.LruCache;

public final class Environment {
    public final LruCache<Object, Object> cache;
    public final DeviceInfo deviceInfo;

    public Environment(LruCache<Object, Object> cache, DeviceInfo deviceInfo) {
        this.cache = cache;
        this.deviceInfo = deviceInfo;
    }
}
