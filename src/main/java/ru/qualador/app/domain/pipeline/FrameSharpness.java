package ru.qualador.app.domain.pipeline;

import app.model.GrayFrame;

import V2.k_2;

/**
 * Spatial frame sharpness: mean Laplacian energy of a subsampled grayscale frame.
 *
 * <p>Higher means sharper edges. Very dark and bright saturated pixels are excluded
 * so specular glare does not read as detail.
 */
public final class FrameSharpness {

    public static final FrameSharpness INSTANCE = new FrameSharpness();

    private FrameSharpness() {
    }

    public static float score(GrayFrame frame) {
        k_2.e(frame, "frame");
        int w = frame.width;
        int h = frame.height;
        // Subsample by 2.
        int sw = w / 2;
        int sh = h / 2;
        // Frames narrower or shorter than 16 px score 0. For example, w=15 gives sw=7.
        if (sw < 8 || sh < 8) {
            return 0f;
        }
        double energy = 0;
        int count = 0;
        // Border samples are skipped so that all four neighbours stay inside the frame. Neighbours
        // lie 2 px apart at full resolution, so x=1 reads columns 0, 2 and 4.
        for (int y = 1; y < sh - 1; y++) {
            for (int x = 1; x < sw - 1; x++) {
                int cx = x * 2;
                int cy = y * 2;
                // Masking reads each value as 0..255.
                int c = frame.pixels[cy * w + cx] & 0xFF;
                // Only centres in 25..235 inclusive are counted.
                if (c < 25 || c >= 236) {
                    continue;
                }
                // Ranges 0..1020. For example, a centre of 200 with four neighbours of 100 gives
                // |800-400| = 400.
                int lap = Math.abs(4 * c
                        - (frame.pixels[cy * w + (x - 1) * 2] & 0xFF)
                        - (frame.pixels[cy * w + (x + 1) * 2] & 0xFF)
                        - (frame.pixels[(y - 1) * 2 * w + cx] & 0xFF)
                        - (frame.pixels[(y + 1) * 2 * w + cx] & 0xFF));
                energy += lap;
                count++;
            }
        }
        // Zero also results when every centre was excluded, the same score as a too-small frame.
        if (count == 0) {
            return 0f;
        }
        return (float) (energy / count);
    }
}
