/*
 * Holds what PageFit.fit computes: three final floats in PDF points, set once by the constructor.
 */
package app.exportutil;

/** Where an image goes on a PDF page, in points: its left edge, width and height. */
public final class FitResult {
    public final float left;
    public final float width;
    public final float height;

    public FitResult(float left, float width, float height) {
        this.left = left;
        this.width = width;
        this.height = height;
    }
}
