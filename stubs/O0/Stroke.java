// Compose UI graphics stand-in (renderer): the Stroke draw style (not drawn).
package O0;

public final class Stroke {
    /**
     * All arguments are dropped; Compose's Stroke keeps width, miter, cap and join.
     */
    public Stroke(float width, float miter, int cap, int join, int defaults) {
    }
}
