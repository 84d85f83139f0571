// Kotlin stdlib stand-in: H2.p_2, kotlin.collections.CollectionsKt (indices), handing on to kotlin-stdlib.
package H2;

import java.util.Collection;
import java.util.Iterator;

public final class p_2 {
    // CollectionsKt.getIndices: a range whose iterator is the a3.c_2 progression iterator the tree casts to.
    public static Iterable<Integer> a0(Collection items) {
        int last = kotlin.collections.CollectionsKt.getIndices(items).getLast();
        // A bare Iterable, not the IntRange that getIndices gives; an empty collection gives last
        // = -1.
        return () -> (Iterator<Integer>) new a3.c_2(0, last, 1);
    }

    @SafeVarargs
    public static <T> java.util.List<T> c0(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static int b0(java.util.List items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    public static void f0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
