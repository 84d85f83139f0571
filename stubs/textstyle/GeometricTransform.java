// Compose UI text stand-in: TextGeometricTransform (scaleX, skewX).
package textstyle;

public final class GeometricTransform {
    /**
     * Defaults to 0, unlike Compose's scaleX default of 1.
     */
    public float scaleX;
    public float skewX;
}
