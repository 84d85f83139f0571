// Kotlin stdlib stand-in: a3.b_2, kotlin.ranges.IntProgression with first, last and step as the public fields K, L and M.
package a3;

public class b_2 {
    public final int K;
    public final int L;
    public final int M;

    public b_2(int first, int last, int step) {
        kotlin.ranges.IntProgression real = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step);
        this.K = real.getFirst();
        this.L = real.getLast();
        this.M = real.getStep();
    }
}
