// Kotlin stdlib stand-in: H2.q_2, kotlin.collections.CollectionsKt (__IterablesKt part).
package H2;

import java.util.Collection;

public final class q_2 {
    // CollectionsKt.collectionSizeOrDefault: the size of a collection, else the default.
    public static int g0(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
