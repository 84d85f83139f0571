/*
 * Header callback used by UriImageLoader.decodeScaled on API 28 and up: it forces software
 * allocation and, when the long side exceeds 1400 px, asks the decoder for a proportionally
 * smaller output.
 */
package app.image;

import V2.k_2;

import android.graphics.ImageDecoder;

// Масштабирование изображения, если оно слишком большое
public final class DownscaleListener implements ImageDecoder.OnHeaderDecodedListener {
    public final UriImageLoader loader;

    public DownscaleListener(UriImageLoader loader) {
        this.loader = loader;
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        UriImageLoader loader = this.loader;
        k_2.e(decoder, "decoder");
        k_2.e(info, "info");
        k_2.e(source, "<unused var>");
        // A software bitmap lets the loader read pixels with getPixels, which hardware-allocated
        // bitmaps do not allow.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        loader.getClass();
        // Example: 4000x3000 gives scale 0.35 and target 1400x1050; an image of 1400 px or less
        // keeps scale 1 and no target size is set.
        double scale = Math.min(1.0d, 1400.0d / Math.max(width, height));
        if (scale < 1.0d) {
            int targetWidth = (int) (width * scale);
            int targetHeight = (int) (height * scale);
            // Clamp for very thin images: 20000x10 gives scale 0.07, and 10*0.07 = 0.7 truncates
            // to 0, so height becomes 1.
            if (targetWidth < 1) {
                targetWidth = 1;
            }
            if (targetHeight < 1) {
                targetHeight = 1;
            }
            decoder.setTargetSize(targetWidth, targetHeight);
        }
    }
}
