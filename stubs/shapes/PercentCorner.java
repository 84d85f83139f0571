// Compose foundation stand-in (renderer): CornerSize in percent (shapes are not drawn).
package shapes;

public final class PercentCorner {
    /**
     * Ignores percent, which Compose's CornerSize keeps.
     */
    public PercentCorner(int percent) {
    }
}
