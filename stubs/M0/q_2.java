// Compose UI graphics stand-in (renderer): Color.Companion under its minified name; c = White.
package M0;

public final class q_2 {
    public static final long c = 0xFFFFFFFFL << 32;
}
