// Compose foundation: RowScope under its minified name (the receiver of row content); a = weight.
package b0;

public final class W_2 {
    public static final W_2 INSTANCE = new W_2();

    public static F0.p_2 a(float weight) {
        // Skips Compose's positive-weight check.
        return new androidx.compose.foundation.layout.LayoutWeightElement(true, weight);
    }
}
