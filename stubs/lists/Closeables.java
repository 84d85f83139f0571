// Kotlin stdlib stand-in: lists.Closeables, kotlin.collections.CollectionsKt (listOf, build of a list builder) under a descriptive name.
package lists;

import java.util.List;

public final class Closeables {
    private Closeables() {
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Finishes a collections.TriggerList; the list stays the builder, so its iterator stays the bridge. */
    public static List toList(collections.TriggerList builder) {
        return builder;
    }
}
