// Compose foundation stand-in (renderer): RoundedCornerShape (shapes are not drawn).
package shapes;

public final class RoundedShape {
    /**
     * Ignores all four corners, which Compose's shape keeps.
     */
    public RoundedShape(PercentCorner topStart, PercentCorner topEnd, PercentCorner bottomEnd, PercentCorner bottomStart) {
    }
}
