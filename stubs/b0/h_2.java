// Compose foundation: Arrangement.spacedBy(dp) under its minified name.
package b0;

public final class h_2 extends b_2 {
    public h_2(float space) {
        super("spacedBy(" + space + ")");
    }
}
