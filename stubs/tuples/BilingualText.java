// Kotlin stdlib: kotlin.Pair under a descriptive name, its halves read as fields source and target.
package tuples;

public class BilingualText<A, B> {
    public final A source;
    public final B target;

    public BilingualText(A source, B target) {
        this.source = source;
        this.target = target;
    }
}
