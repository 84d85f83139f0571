// Kotlin stdlib stand-in: H2.o_2, kotlin.collections.CollectionsKt (list operations), handing on to kotlin-stdlib.
package H2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static List F0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List D0(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    public static ArrayList C0(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    public static List p0(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    public static List G0(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static Object r0(List items) {
        return CollectionsKt.first(items);
    }

    public static List q0(List items) {
        // Always drops exactly one element, whereas CollectionsKt.dropLast takes the count as an
        // argument.
        return CollectionsKt.dropLast(items, 1);
    }

    public static List B0(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static Object y0(List items) {
        return CollectionsKt.last(items);
    }

    public static Object t0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static Object z0(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static List J0(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    public static java.util.Set L0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Collection H0(Iterable items, Collection destination) {
        return CollectionsKt.toCollection(items, destination);
    }
}
