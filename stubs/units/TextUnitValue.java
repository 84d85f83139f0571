// Compose UI unit stand-in (renderer): TextUnit helpers: UNSPECIFIED and equality.
package units;

public final class TextUnitValue {
    /**
     * Zero here; Compose packs Unspecified as NaN with the unspecified unit type.
     */
    public static final long UNSPECIFIED = 0L;

    private TextUnitValue() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
