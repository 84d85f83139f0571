/*
 * Computes where an image of a given pixel size lands on an A4 page, and returns its left edge and
 * size as a FitResult.
 */
package app.exportutil;

/** Fits a page image on an A4 page (595 x 842 pt) inside 24 pt margins, centred across. */
public final class PageFit {
    public static final float PAGE_WIDTH = 595.0F;
    public static final float PAGE_HEIGHT = 842.0F;
    public static final float MARGIN = 24.0F;

    private PageFit() {
    }

    // The image is scaled (up or down) to the largest size that keeps its aspect ratio; its top is at the margin.
    public static FitResult fit(int width, int height) {
        // The usable area is 547 × 794 pt. For example, 1000 × 2000 px gives a scale of min(0.547,
        // 0.397) = 0.397, so the image is 397 × 794 pt with its left edge at 99.
        float scale = Math.min((PAGE_WIDTH - 2 * MARGIN) / width, (PAGE_HEIGHT - 2 * MARGIN) / height);
        float fittedWidth = width * scale;
        return new FitResult((PAGE_WIDTH - fittedWidth) / 2.0F, fittedWidth, height * scale);
    }
}
