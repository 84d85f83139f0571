// Kotlin stdlib stand-in: collections.CollectionUtils, kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package collections;

public final class CollectionUtils {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return H2.q_2.g0(items, defaultSize);
    }
}
