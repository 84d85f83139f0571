// Kotlin stdlib stand-in: collections.EmptyItems, kotlin.collections.EmptyList; INSTANCE is the real one.
package collections;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
