// Compose UI graphics stand-in (renderer): DrawScope under its descriptive name; the draw calls are recorded by name on renderer.Drawing.
package O0;

public interface DrawScope {
    /** Dp to px. */
    float J(float dp);

    /** drawImage. */
    static void D(DrawScope scope, M0.e_2 image, long srcOffset, long dstOffset, long dstSize, float alpha, Object colorFilter, int filterQuality, int defaults) {
        ((renderer.Drawing) scope).record("image");
        // Draws nothing: only the bitmap's size is kept, and the offsets, alpha and filter are
        // ignored.
        android.graphics.Bitmap bitmap = ((graphics.FrameImage) image).bitmap;
        ((renderer.Drawing) scope).size = bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    /** drawCircle, recorded with its centre. */
    static void E(DrawScope scope, long color, float radius, long center, Object style, int defaults) {
        ((renderer.Drawing) scope).record("circle " + Math.round(Float.intBitsToFloat((int) (center >> 32))) + "," + Math.round(Float.intBitsToFloat((int) center)));
    }

    /** drawPath. */
    static void f(DrawScope scope, M0.h_2 path, long color, Object style, int defaults) {
        ((renderer.Drawing) scope).record("path");
    }
}
