/*
 * Enhances a grayscale frame of text on paper through a fixed chain of stages run by enhance.
 * Frames narrower or shorter than 4 pixels come back unchanged. Otherwise a faded paper level is
 * lifted first, then flat areas are smoothed while strong edges are kept. Next comes tiled,
 * clip-limited histogram equalization with bilinear blending between tiles. Only dark pixels on
 * edges are then changed, by mixing in the equalized value plus a bounded detail term. The
 * configuration is kept in final fields set by the constructors, and no mutable state is carried
 * between calls.
 */
package ru.qualador.app.domain.pipeline.enhance;

import app.model.GrayFrame;

import C.k_2;

import ru.qualador.app.domain.pipeline.FrameEnhancer;

public final class TextContrastEnhancer implements FrameEnhancer {

    /**
     * applyClahe turns these counts into tile sizes by ceiling division, so the real grid can hold
     * fewer tiles than asked for.
     */
    private static final int DEFAULT_TILES_X = 8;
    private static final int DEFAULT_TILES_Y = 8;
    /**
     * Multiplied by the mean bin height (pixels in tile / 256) to get each tile's bin cap; a
     * 4096-pixel tile gets 1.9*4096/256 = 30.4, truncated to 30.
     */
    private static final float DEFAULT_CLIP_LIMIT = 1.9f;
    /**
     * Weight of the equalized value against the cleaned value in enhance.
     */
    private static final float DEFAULT_BLEND = 0.55f;
    /**
     * Scales the difference between the equalized pixel and its 3x3 box-blurred version.
     */
    private static final float DEFAULT_UNSHARP_AMOUNT = 0.38f;
    /** Не усиливать тени/текст слишком сильно. */
    private static final int DEFAULT_MAX_DETAIL_BOOST = 16;
    /** Пороговый градиент, выше которого трогаем только края/текст, а не гладкую бумагу. */
    private static final int DEFAULT_UNSHARP_GRADIENT = 12;
    /**
     * Radius 2 makes denoisePaper average over up to a 5x5 window.
     */
    private static final int DENOISE_RADIUS = 2;
    private static final int DENOISE_EDGE_THRESHOLD = 45;
    private static final int DENOISE_COLOR_DELTA = 30;
    // Не усиливать тени/фон: только высокие уровни яркости, целевой белый ~200..210
    private static final float WHITE_PERCENTILE = 0.90f;
    private static final int WHITE_TARGET_MIN = 200;
    private static final int WHITE_TARGET_MAX = 210;
    private static final int WHITE_NOOP_LEVEL = 185;
    private static final int WHITE_HIGHLIGHT_PROTECT = 222;

    private final int tilesX;
    private final int tilesY;
    private final float clipLimit;
    private final float blend;
    private final float unsharpAmount;
    private final int unsharpGradientThreshold;
    private final int maxDetailBoost;

    public TextContrastEnhancer() {
        this(
                DEFAULT_TILES_X,
                DEFAULT_TILES_Y,
                DEFAULT_CLIP_LIMIT,
                DEFAULT_BLEND,
                DEFAULT_UNSHARP_AMOUNT,
                DEFAULT_UNSHARP_GRADIENT,
                DEFAULT_MAX_DETAIL_BOOST);
    }

    public TextContrastEnhancer(
            int tilesX,
            int tilesY,
            float clipLimit,
            float blend,
            float unsharpAmount,
            int unsharpGradientThreshold,
            int maxDetailBoost) {
        this.tilesX = tilesX;
        this.tilesY = tilesY;
        this.clipLimit = clipLimit;
        this.blend = blend;
        this.unsharpAmount = unsharpAmount;
        this.unsharpGradientThreshold = unsharpGradientThreshold;
        this.maxDetailBoost = maxDetailBoost;
        // The checks run after the fields are assigned, but a thrown exception means no instance
        // is returned. The negated comparisons also reject NaN, because every comparison with NaN
        // is false.
        if (tilesX < 1 || tilesY < 1) throw new IllegalArgumentException("Сетка тайлов должна быть положительной");
        if (!(clipLimit >= 1f)) throw new IllegalArgumentException("clipLimit должен быть ≥ 1");
        if (!(0f <= blend) || !(blend <= 1f)) throw new IllegalArgumentException("blend должен быть в 0..1");
        if (!(unsharpAmount >= 0f)) throw new IllegalArgumentException("unsharpAmount не может быть отрицательным");
    }

    /** CLAHE: адаптивная локальная контрастность с ограничением усиления. */
    private GrayFrame applyClahe(GrayFrame src) {
        int width = src.width;
        int height = src.height;
        // Ceiling division: width 100 with 8 tiles gives tileWidth 13 and gridX (100+12)/13 = 8.
        // Width 10 gives tileWidth 2 and only 5 columns.
        int tileWidth = Math.max(1, (width + tilesX - 1) / tilesX);
        int tileHeight = Math.max(1, (height + tilesY - 1) / tilesY);

        int gridX = (width + tileWidth - 1) / tileWidth;
        int gridY = (height + tileHeight - 1) / tileHeight;

        // One 256-entry lookup table per tile, stored row-major at ty*gridX+tx.
        int[][] luts = new int[gridX * gridY][256];

        for (int ty = 0; ty < gridY; ty++) {
            for (int tx = 0; tx < gridX; tx++) {
                int x0 = tx * tileWidth;
                int y0 = ty * tileHeight;
                int x1 = Math.min(width, x0 + tileWidth);
                int y1 = Math.min(height, y0 + tileHeight);
                int[] hist = new int[256];
                int count = 0;
                int lo = 255;
                int hi = 0;
                for (int y = y0; y < y1; y++) {
                    int row = y * width;
                    for (int x = x0; x < x1; x++) {
                        int v = src.pixels[row + x] & 0xFF;
                        hist[v]++;
                        if (v < lo) lo = v;
                        if (v > hi) hi = v;
                        count++;
                    }
                }

                // A tile spanning fewer than 10 grey levels, such as plain paper, gets an identity
                // table so its noise is not stretched across the full range.
                if (hi - lo < 10) {
                    int[] identity = new int[256];
                    for (int i = 0; i < 256; i++) identity[i] = i;
                    luts[ty * gridX + tx] = identity;
                    continue;
                }

                // The cap is at least 1, so tiny tiles still keep some counts in every occupied
                // bin.
                int clip = Math.max(1, (int) (clipLimit * count / 256f));
                int excess = 0;
                for (int i = 0; i < 256; i++) {
                    if (hist[i] > clip) {
                        excess += hist[i] - clip;
                        hist[i] = clip;
                    }
                }
                // Excess is spread evenly, and the remainder goes one count each to the lowest
                // levels. This keeps the histogram total equal to count, so the cumulative sum at
                // level 255 reaches total.
                int redistribute = excess / 256;
                int residual = excess % 256;
                for (int i = 0; i < 256; i++) {
                    hist[i] += redistribute;
                    if (residual > 0) {
                        hist[i]++;
                        residual--;
                    }
                }

                int total = Math.max(1, count);
                int sum = 0;
                int[] lut = new int[256];
                for (int i = 0; i < 256; i++) {
                    sum += hist[i];
                    // The cumulative fraction is scaled to 0..255. If half the clipped counts lie
                    // at or below v, (int)(0.5*255) = 127 is passed on.
                    lut[i] = k_2.u((int) (sum / (float) total * 255f), 0, 255);
                }
                luts[ty * gridX + tx] = lut;
            }
        }

        byte[] outPixels = new byte[src.pixelCount()];
        for (int y = 0; y < height; y++) {
            // Position in tile units, shifted half a tile so that weights are measured from tile
            // centres. With tileHeight 13 and y=20, gyf = 1.038, so the tiles are 1 and 2, and
            // 0.038 goes to k_2.t. Negative gyf near the top truncates toward zero, to tile 0.
            float gyf = (y + 0f) / tileHeight - 0.5f;
            int gy0 = k_2.u((int) gyf, 0, gridY - 1);
            // On the last grid row or column both indices name the same tile.
            int gy1 = Math.min(gy0 + 1, gridY - 1);
            float wy = k_2.t(gyf - gy0, 0f, 1f);
            int row = y * width;
            for (int x = 0; x < width; x++) {
                float gxf = (x + 0f) / tileWidth - 0.5f;
                int gx0 = k_2.u((int) gxf, 0, gridX - 1);
                int gx1 = Math.min(gx0 + 1, gridX - 1);
                float wx = k_2.t(gxf - gx0, 0f, 1f);

                int i = row + x;
                int v = src.pixels[i] & 0xFF;
                // The same input level is looked up in four neighbouring tables and mixed
                // bilinearly, which hides seams between tiles.
                int t00 = luts[gy0 * gridX + gx0][v];
                int t01 = luts[gy0 * gridX + gx1][v];
                int t10 = luts[gy1 * gridX + gx0][v];
                int t11 = luts[gy1 * gridX + gx1][v];

                float top = t00 * (1f - wx) + t01 * wx;
                float bottom = t10 * (1f - wx) + t11 * wx;
                outPixels[i] = (byte) k_2.u((int) (top * (1f - wy) + bottom * wy), 0, 255);
            }
        }

        return new GrayFrame(outPixels, width, height);
    }

    private GrayFrame boxBlur(GrayFrame src, int radius) {
        // A non-positive radius returns the same instance, not a copy.
        if (radius <= 0) return src;
        int width = src.width;
        int height = src.height;
        // Separable blur: a horizontal pass into tmp, then a vertical pass. Near borders only
        // in-range samples are averaged, so at x=0 with radius 2 three pixels are used. The sums
        // are divided as integers, which truncates.
        byte[] tmp = new byte[src.pixelCount()];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int sum = 0;
                int cnt = 0;
                for (int k = -radius; k <= radius; k++) {
                    int xx = x + k;
                    if (xx < 0 || xx >= width) continue;
                    sum += src.pixels[row + xx] & 0xFF;
                    cnt++;
                }
                tmp[row + x] = (byte) (sum / Math.max(1, cnt));
            }
        }
        byte[] out = new byte[src.pixelCount()];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int sum = 0;
                int cnt = 0;
                for (int k = -radius; k <= radius; k++) {
                    int yy = y + k;
                    if (yy < 0 || yy >= height) continue;
                    sum += tmp[yy * width + x] & 0xFF;
                    cnt++;
                }
                out[row + x] = (byte) (sum / Math.max(1, cnt));
            }
        }
        return new GrayFrame(out, width, height);
    }

    /** Округлить выцветший «белый» фон до ~200..210, не трогая текст (тёмные уровни). */
    private GrayFrame normalizeWhitePoint(GrayFrame src) {
        int[] hist = new int[256];
        for (byte b : src.pixels) {
            hist[b & 0xFF]++;
        }
        // Roughly 90% of the pixel count. The loop then finds the first level whose cumulative
        // count reaches it, which is the 90th-percentile brightness.
        int discard = k_2.u(
                (int) (src.pixelCount() * WHITE_PERCENTILE),
                0,
                src.pixelCount() - 1);
        int sum = 0;
        int ref = 255;
        for (int i = 0; i < 256; i++) {
            sum += hist[i];
            if (sum >= discard) {
                ref = i;
                break;
            }
        }
        // Already-bright paper returns the same instance.
        if (ref >= WHITE_NOOP_LEVEL) return src;

        // For example, ref 150 gives target 200 and a ratio of 200/150 ≈ 1.33 before k_2.t with
        // 0.90 and 1.10.
        int target = k_2.u(ref, WHITE_TARGET_MIN, WHITE_TARGET_MAX);
        float gain = k_2.t((float) target / Math.max(1, ref), 0.90f, 1.10f);
        // A gain this close to 1 would change almost nothing, so no new frame is built.
        if (Math.abs(gain - 1f) < 0.005f) return src;

        byte[] out = new byte[src.pixelCount()];
        for (int i = 0; i < out.length; i++) {
            int v = src.pixels[i] & 0xFF;
            // Only levels 175..222 are scaled. Darker text and bright highlights are copied as
            // they are.
            if (v < 175 || v > WHITE_HIGHLIGHT_PROTECT) {
                out[i] = src.pixels[i];
            } else {
                out[i] = (byte) k_2.u((int) (v * gain), 0, 255);
            }
        }
        return new GrayFrame(out, src.width, src.height);
    }

    /** Усреднение бумаги с сохранением краёв символов. */
    private GrayFrame denoisePaper(GrayFrame src) {
        int width = src.width;
        int height = src.height;
        // The blur is computed once for the whole frame, and each pixel then picks either it or
        // the source value.
        GrayFrame blurred = boxBlur(src, DENOISE_RADIUS);
        byte[] out = new byte[src.pixelCount()];

        for (int y = 0; y < height; y++) {
            int row = y * width;
            // On border rows and columns the missing neighbour is replaced by the pixel itself.
            // The edge measure compares opposite neighbours and never uses the centre value.
            int up = y > 0 ? row - width : row;
            int down = y + 1 < height ? row + width : row;
            for (int x = 0; x < width; x++) {
                int i = row + x;
                int c = src.pixels[i] & 0xFF;
                int l = x > 0 ? src.pixels[i - 1] & 0xFF : c;
                int r = x + 1 < width ? src.pixels[i + 1] & 0xFF : c;
                int u = src.pixels[up + x] & 0xFF;
                int d = src.pixels[down + x] & 0xFF;
                int edge = Math.abs(l - r) + Math.abs(u - d);
                // Pixels on strong edges keep their value, while flat areas take the 5x5 average.
                if (edge > DENOISE_EDGE_THRESHOLD) {
                    out[i] = src.pixels[i];
                } else {
                    out[i] = blurred.pixels[i];
                }
            }
        }
        return new GrayFrame(out, width, height);
    }

    @Override
    public GrayFrame enhance(GrayFrame frame) {
        if (frame.width < 4 || frame.height < 4) return frame;

        // The white point is set before denoising, so the blur averages the rescaled paper.
        // Equalization runs on the cleaned frame, and smooth, a 3x3 blur of the equalized result,
        // serves as the base for detail.
        GrayFrame cleaned = denoisePaper(normalizeWhitePoint(frame));
        GrayFrame clahe = applyClahe(cleaned);
        GrayFrame smooth = boxBlur(clahe, 1);

        byte[] out = new byte[frame.pixelCount()];
        int width = frame.width;
        int height = frame.height;

        for (int y = 0; y < height; y++) {
            int row = y * width;
            int up = y > 0 ? row - width : row;
            int down = y + 1 < height ? row + width : row;
            for (int x = 0; x < width; x++) {
                int i = row + x;
                // The baseline is the cleaned frame, not the input frame, so pixels left unchanged
                // below still carry the white-point and denoise effects.
                int original = cleaned.pixels[i] & 0xFF;
                int local = clahe.pixels[i] & 0xFF;
                int l = x > 0 ? cleaned.pixels[i - 1] & 0xFF : original;
                int r = x + 1 < width ? cleaned.pixels[i + 1] & 0xFF : original;
                int u = cleaned.pixels[up + x] & 0xFF;
                int d = cleaned.pixels[down + x] & 0xFF;

                int edge = Math.abs(l - r) + Math.abs(u - d);
                float enhanced = original;
                // Only pixels darker than 170 whose edge measure reaches the threshold are
                // altered. Everything else keeps its cleaned value.
                if (original < 170 && edge >= unsharpGradientThreshold) {
                    // For example, original 100, local 60 and blend 0.55 give 45+33 = 78. With
                    // base 70 the detail is (60-70)*0.38 = -3.8, truncated to -3, and it goes to
                    // k_2.u with ±16.
                    float blended = original * (1f - blend) + local * blend;
                    int base = smooth.pixels[i] & 0xFF;
                    int detail = (int) ((local - base) * unsharpAmount);
                    detail = k_2.u(detail, -maxDetailBoost, maxDetailBoost);
                    enhanced = blended + detail;
                }
                // The cast truncates toward zero before the value is passed to k_2.u.
                out[i] = (byte) k_2.u((int) enhanced, 0, 255);
            }
        }

        return new GrayFrame(out, width, height);
    }
}
