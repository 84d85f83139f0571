// Compose UI graphics stand-in (renderer): Color constants; defaultFill = Color.Black.
package app.canvas;

public final class Colors {
    public static final long defaultFill = 0xFF000000L << 32;
}
