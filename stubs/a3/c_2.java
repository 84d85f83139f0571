// Kotlin stdlib stand-in: a3.c_2, kotlin.ranges.IntProgressionIterator, with hasNext as the public field M.
package a3;

import java.util.NoSuchElementException;

public final class c_2 extends H2.B_2 {
    private final int step;
    private final int finalElement;
    /**
     * Unlike Kotlin's private hasNext, M is public and writable.
     */
    public boolean M;
    private int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.M = step > 0 ? first <= last : first >= last;
        this.next = M ? first : last;
    }

    @Override
    public boolean hasNext() {
        return M;
    }

    @Override
    public int a() {
        int value = next;
        if (value == finalElement) {
            if (!M) {
                throw new NoSuchElementException();
            }
            M = false;
        } else {
            next += step;
        }
        return value;
    }
}
