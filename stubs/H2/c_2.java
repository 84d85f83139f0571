// Kotlin stdlib stand-in: H2.c_2, the iterator of kotlin.collections.AbstractList (kind 0, the only one the tree makes).
package H2;

import java.util.Iterator;
import java.util.List;

public final class c_2<E> implements Iterator<E> {
    private final Iterator<E> items;

    /**
     * kind is ignored.
     */
    public c_2(int kind, List<E> list) {
        this.items = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public E next() {
        return items.next();
    }
}
