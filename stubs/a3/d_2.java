// Kotlin stdlib stand-in: a3.d_2, kotlin.ranges.IntRange (first..last, step 1).
package a3;

public final class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
