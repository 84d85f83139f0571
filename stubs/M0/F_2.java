// Compose UI graphics stand-in (renderer): ColorKt under its minified name; c = Color(argb int) packed as Compose does for sRGB.
package M0;

public final class F_2 {
    public static long c(int argb) {
        return (long) argb << 32;
    }
}
