// Kotlin stdlib stand-in: iteration.IteratorBridge, the list iterator of kotlin.collections.builders.ListBuilder (package-private there).
package iteration;

import java.util.ListIterator;

public final class IteratorBridge<E> implements ListIterator<E> {
    private final ListIterator<E> items;

    public IteratorBridge(ListIterator<E> items) {
        this.items = items;
    }

    @Override public boolean hasNext() { return items.hasNext(); }
    @Override public E next() { return items.next(); }
    @Override public boolean hasPrevious() { return items.hasPrevious(); }
    @Override public E previous() { return items.previous(); }
    @Override public int nextIndex() { return items.nextIndex(); }
    @Override public int previousIndex() { return items.previousIndex(); }
    @Override public void remove() { items.remove(); }
    @Override public void set(E e) { items.set(e); }
    @Override public void add(E e) { items.add(e); }
}
