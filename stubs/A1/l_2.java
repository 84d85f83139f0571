// Compose UI unit stand-in (renderer): IntSize value box under its minified name (a = width << 32 | height); a(x, y) = equals.
package A1;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        a = packed;
    }

    public static boolean a(long x, long y) {
        return x == y;
    }
}
