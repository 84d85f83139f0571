// Kotlin stdlib stand-in: common.BilingualText, kotlin.Pair under this name, its halves read as fields x and y.
package common;

public final class BilingualText<A, B> {
    public final A x;
    public final B y;

    public BilingualText(A x, B y) {
        this.x = x;
        this.y = y;
    }
}
