// Kotlin stdlib stand-in: app.collections.CollectionUtils, kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package app.collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return H2.q_2.g0(items, defaultSize);
    }
}
