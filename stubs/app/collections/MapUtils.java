// Kotlin stdlib stand-in: app.collections.MapUtils, kotlin.collections.MapsKt.mapCapacity.
package app.collections;

public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
