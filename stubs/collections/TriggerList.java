// Kotlin stdlib stand-in: collections.TriggerList, kotlin.collections.builders.ListBuilder (final there), as a plain JDK list.
package collections;

public final class TriggerList<E> extends java.util.ArrayList<E> {
    public TriggerList(int initialCapacity) {
        super(initialCapacity);
    }
}
