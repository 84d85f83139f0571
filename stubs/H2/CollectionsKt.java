// Kotlin stdlib stand-in: H2.CollectionsKt, kotlin.collections.CollectionsKt.listOf.
package H2;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    @SafeVarargs
    public static <T> List<T> c0(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
