// Kotlin stdlib stand-in: localization.BilingualText, kotlin.Pair under this name, its halves read as fields source and target.
package localization;

public final class BilingualText<A, B> {
    public final A source;
    public final B target;

    public BilingualText(A source, B target) {
        this.source = source;
        this.target = target;
    }
}
