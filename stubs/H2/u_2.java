// Kotlin stdlib stand-in: H2.u_2, kotlin.collections.CollectionsKt (__MutableCollectionsKt part).
package H2;

import java.util.Collection;

public final class u_2 {
    private u_2() {
    }

    public static boolean j0(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
