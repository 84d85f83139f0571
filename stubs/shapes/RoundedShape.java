// Compose foundation stand-in (renderer): RoundedCornerShape (shapes are not drawn).
package shapes;

public final class RoundedShape implements common.DefaultQuads {
    public RoundedShape(PercentCorner topStart, PercentCorner topEnd, PercentCorner bottomEnd, PercentCorner bottomStart) {
    }
}
