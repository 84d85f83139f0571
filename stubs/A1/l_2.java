// Compose UI unit stand-in (renderer): IntSize value box under its minified name (a = width << 32 | height); a(x, y) = equals; equal by value.
package A1;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        a = packed;
    }

    public static boolean a(long x, long y) {
        return x == y;
    }

    /** A value class: a state holding a size changes only when the size does. */
    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
