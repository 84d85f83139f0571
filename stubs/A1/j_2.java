// Compose UI unit stand-in (renderer): IntOffset value box under its minified name (x << 32 | y).
package A1;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        a = packed;
    }
}
