// Kotlin stdlib stand-in: collections.TriggerList, kotlin.collections.builders.ListBuilder (buildList) under a descriptive name; its iterator is iteration.IteratorBridge.
package collections;

import java.util.ArrayList;
import java.util.ListIterator;

public final class TriggerList extends ArrayList<Object> {
    public TriggerList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new iteration.IteratorBridge(super.listIterator(index));
    }
}
