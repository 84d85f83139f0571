// Compose UI graphics stand-in (renderer): SolidColor brush (not drawn).
package app.canvas;

public final class SolidColor {
    /**
     * Discards the colour, which SolidColor keeps as its value.
     */
    public SolidColor(long color) {
    }
}
