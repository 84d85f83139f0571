// Kotlin stdlib stand-in: arrays.ListFactory, kotlin.collections.CollectionsKt.listOf under a descriptive name.
package arrays;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
