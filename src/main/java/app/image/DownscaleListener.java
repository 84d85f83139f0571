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
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        loader.getClass();
        // Keeps the longer side at most 1400: 4000x3000 gives 0.35 and a target of 1400x1050.
        // Smaller images keep 1.0 and are not resized.
        double min = Math.min(1.0d, 1400.0d / Math.max(width, height));
        if (min < 1.0d) {
            int i = (int) (width * min);
            int i2 = (int) (height * min);
            // Truncation can reach 0 for very thin images.
            if (i < 1) {
                i = 1;
            }
            if (i2 < 1) {
                i2 = 1;
            }
            decoder.setTargetSize(i, i2);
        }
    }
}
