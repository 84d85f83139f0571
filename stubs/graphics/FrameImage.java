// Compose UI graphics stand-in (renderer): ImageBitmap over an android Bitmap (asImageBitmap); Image nodes record its size.
package graphics;

public final class FrameImage implements M0.e_2 {
    public final android.graphics.Bitmap bitmap;

    public FrameImage(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
