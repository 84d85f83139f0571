// Compose UI graphics stand-in (renderer): PathNode.CurveTo (vectors are not drawn).
package app.vector;

public final class CurveTo {
    /**
     * Keeps no coordinates, unlike PathNode.CurveTo.
     */
    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
    }
}
