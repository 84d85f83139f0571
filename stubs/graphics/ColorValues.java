// Compose UI graphics stand-in (renderer): Color helpers: UNSPECIFIED, equality, copy(alpha) for sRGB colours.
package graphics;

public final class ColorValues {
    public static final long UNSPECIFIED = 16L;

    private ColorValues() {
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }

    public static long withAlpha(long color, float alpha) {
        return (color & 0x00FFFFFF00000000L) | ((long) Math.round(alpha * 255) << 56);
    }
}
