// Compose foundation: Arrangement under its minified name (a Start, c Top).
package b0;

public final class k_2 {
    public static final b_2 a = new b_2("Start");
    public static final b_2 c = new b_2("Top");

    private k_2() {
    }
}
