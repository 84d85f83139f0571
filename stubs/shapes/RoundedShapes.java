// Compose foundation stand-in (renderer): RoundedCornerShapeKt: rounded(dp) and the default shape (shapes are not drawn).
package shapes;

public final class RoundedShapes {
    public static final RoundedShape DEFAULT = rounded(50);

    private RoundedShapes() {
    }

    public static RoundedShape rounded(int dp) {
        // Ignores dp, unlike Compose's RoundedCornerShape.
        return new RoundedShape(null, null, null, null);
    }
}
