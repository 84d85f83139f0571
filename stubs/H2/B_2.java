// Kotlin stdlib stand-in: H2.B_2, kotlin.collections.IntIterator.
package H2;

import java.util.Iterator;

public abstract class B_2 implements Iterator<Integer> {
    public abstract int a();

    @Override
    public final Integer next() {
        return a();
    }
}
