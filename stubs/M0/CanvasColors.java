// Compose UI graphics stand-in (renderer): ColorKt's toArgb under a descriptive name; the inverse of M0.F_2.c (argb << 32).
package M0;

public final class CanvasColors {
    private CanvasColors() {
    }

    public static int toArgb(long color) {
        // Takes the top 32 bits with no colour-space conversion.
        return (int) (color >>> 32);
    }
}
