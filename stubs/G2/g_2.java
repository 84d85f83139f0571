// Kotlin stdlib stand-in: G2.g_2, kotlin.Pair with first and second read as the public fields K and L.
package G2;

public final class g_2 {
    public final Object K;
    public final Object L;

    public g_2(Object first, Object second) {
        this.K = first;
        this.L = second;
    }
}
