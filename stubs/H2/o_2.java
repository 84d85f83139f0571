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
}
