// Compose UI unit stand-in (renderer): Constraints maxWidth/maxHeight under a descriptive name (same packing as A1.a_2).
package units;

public final class ConstraintsValue {
    private ConstraintsValue() {
    }

    public static int maxWidth(long constraints) {
        // A plain 32-bit split; Compose's Constraints uses variable-width fields.
        return (int) (constraints >> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }
}
