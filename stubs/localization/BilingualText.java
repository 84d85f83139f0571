// Kotlin stdlib stand-in: localization.BilingualText, kotlin.Pair under the string table's name; the tuples name carries its halves.
package localization;

public final class BilingualText<A, B> extends tuples.BilingualText<A, B> {
    public BilingualText(A source, B target) {
        super(source, target);
    }
}
