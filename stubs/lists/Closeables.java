// Kotlin stdlib stand-in: lists.Closeables, kotlin.collections.CollectionsKt (build of a list builder, listOf) under a descriptive name.
package lists;

import iteration.IteratorBridge;
import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

public final class Closeables {
    private Closeables() {
    }

    // build(builder): the finished list, read-only, whose iterators are the builder's own.
    public static <E> List<E> toList(collections.TriggerList<E> builder) {
        return new AbstractList<E>() {
            @Override
            public E get(int index) {
                return builder.get(index);
            }

            @Override
            public int size() {
                return builder.size();
            }

            @Override
            public ListIterator<E> listIterator(int index) {
                return new IteratorBridge<>(super.listIterator(index));
            }
        };
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
