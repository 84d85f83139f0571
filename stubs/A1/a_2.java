// Compose UI unit stand-in (renderer): Constraints readers under its minified name; the stand-in's constraints are maxWidth << 32 | maxHeight (dp): h = maxWidth, g = maxHeight.
package A1;

public final class a_2 {
    private a_2() {
    }

    public static float g(long constraints) {
        return (int) constraints;
    }

    public static float h(long constraints) {
        return (int) (constraints >> 32);
    }
}
