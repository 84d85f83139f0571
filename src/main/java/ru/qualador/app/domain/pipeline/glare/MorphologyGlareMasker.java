/*
 * Turns a grayscale frame into a boolean glare mask in one pass through `mask`, which carries a
 * 0/1 byte buffer through fixed stages: a global brightness threshold, optional local-highlight
 * marking, optional closing (dilate, then erode), removal of small 8-connected blobs, and repeated
 * dilation. `markLocalGlare` and `removeSmallBlobs` change the buffer in place, while `dilate` and
 * `erode` return new arrays, so `mask` reassigns its buffer after them. The only state is the
 * immutable configuration set in the constructors, so one instance can serve many frames.
 */
package ru.qualador.app.domain.pipeline.glare;

import app.model.GlareMask;
import app.model.GrayFrame;

import util.FloatMath;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import ru.qualador.app.domain.pipeline.GlareMasker;

/**
 * Глобальный + опциональный локальный глянец.
 *
 * Basic mode (по умолчанию): порог яркости, closing, удаление мелких компонент
 * и расширение маски.
 *
 * Local mode: дополнительно выделяет яркие пиксели, заметно превышающие
 * локальное среднее, при малом локальном градиенте.
 */
public final class MorphologyGlareMasker implements GlareMasker {

    public static final Companion Companion = new Companion(null);

    /**
     * Defaults used by the bitmask constructor; closePinholes defaults to true and
     * detectLocalGlare to false, which are not constants here.
     */
    public static final int DEFAULT_EXPAND_PIXELS = 3;
    public static final int DEFAULT_MIN_BLOB_PIXELS = 16;
    public static final int DEFAULT_LOCAL_RADIUS = 12;
    public static final int DEFAULT_LOCAL_DELTA = 22;
    public static final int DEFAULT_LOCAL_GRADIENT_MAX = 40;
    /**
     * Absolute floor for local glare: a pixel darker than 150 is never marked by the local pass,
     * however much it exceeds its surroundings.
     */
    private static final int MIN_LOCAL_GLARE_VALUE = 150;

    /** Сколько раз расширить маску наружу. */
    private final int expandByPixels;
    /** Минимальный размер компоненты; меньшие компоненты удаляются из маски. */
    private final int minBlobPixels;
    /** Включить closing, чтобы залить маленькие дыры в маске. */
    private final boolean closePinholes;
    /** Включить дополнительное выделение локальных бликов. */
    private final boolean detectLocalGlare;

    /**
     * Half-width of the square window for the local mean; a radius of 12 averages up to 25×25
     * pixels.
     */
    private final int localRadius;
    /**
     * How far a pixel must rise above its local mean to count as a local highlight.
     */
    private final int localDelta;
    /**
     * Largest allowed sum of horizontal and vertical neighbour differences; a larger sum suggests
     * an edge rather than a flat highlight.
     */
    private final int localGradientMax;

    /**
     * Mask 127 sets all seven low bits, so every setting takes its default: expand 3, min blob 16,
     * closing on, local glare off, radius 12, delta 22, gradient 40.
     */
    public MorphologyGlareMasker() {
        this(0, 0, false, false, 0, 0, 0, 127, null);
    }

    public MorphologyGlareMasker(
        int expandByPixels,
        int minBlobPixels,
        boolean closePinholes,
        boolean detectLocalGlare,
        int localRadius,
        int localDelta,
        int localGradientMax
    ) {
        this.expandByPixels = expandByPixels;
        this.minBlobPixels = minBlobPixels;
        this.closePinholes = closePinholes;
        this.detectLocalGlare = detectLocalGlare;
        this.localRadius = localRadius;
        this.localDelta = localDelta;
        this.localGradientMax = localGradientMax;
    }

    /**
     * Each set bit of defaultsMask replaces the matching argument with its default: bit 1 expand,
     * 2 min blob, 4 closing, 8 local glare, 16 radius, 32 delta, 64 gradient; the marker argument
     * is not read.
     */
    public MorphologyGlareMasker(
        int expandByPixels,
        int minBlobPixels,
        boolean closePinholes,
        boolean detectLocalGlare,
        int localRadius,
        int localDelta,
        int localGradientMax,
        int defaultsMask,
        DefaultConstructorMarker marker
    ) {
        this(
            ((defaultsMask & 1) != 0) ? DEFAULT_EXPAND_PIXELS : expandByPixels,
            ((defaultsMask & 2) != 0) ? DEFAULT_MIN_BLOB_PIXELS : minBlobPixels,
            ((defaultsMask & 4) != 0) ? true : closePinholes,
            ((defaultsMask & 8) != 0) ? false : detectLocalGlare,
            ((defaultsMask & 16) != 0) ? DEFAULT_LOCAL_RADIUS : localRadius,
            ((defaultsMask & 32) != 0) ? DEFAULT_LOCAL_DELTA : localDelta,
            ((defaultsMask & 64) != 0) ? DEFAULT_LOCAL_GRADIENT_MAX : localGradientMax
        );
    }

    @Override
    public GlareMask mask(GrayFrame frame, float glareThresholdFraction) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        // For example, 0.94 gives round(239.7) = 240, and 0.5 is clamped to 0.60, giving 153.
        int threshold = thresholdLevel(glareThresholdFraction);
        int size = frame.pixelCount();

        byte[] work = new byte[size];
        boolean anyGlare = false;

        for (int i = 0; i < size; i++) {
            // Masking with 0xFF reads the signed pixel byte as brightness 0..255.
            int value = frame.pixels[i] & 0xFF;
            if (value >= threshold) {
                work[i] = 1;
                anyGlare = true;
            }
        }

        int width = frame.width;
        int height = frame.height;
        if (detectLocalGlare) {
            markLocalGlare(frame, work, width, height);
            // The flag is recounted because the local pass can add pixels when the global
            // threshold found none.
            anyGlare = false;
            for (int i = 0; i < size; i++) {
                if (work[i] != 0) {
                    anyGlare = true;
                    break;
                }
            }
        }

        if (!anyGlare) {
            // With nothing marked, all later stages are skipped and an all-false mask of the frame
            // size is returned.
            return new GlareMask(width, height, new boolean[width * height]);
        }

        if (closePinholes) {
            // Closing fills holes and gaps one pixel wide: dilation covers them, and erosion then
            // shrinks the outer edge back without reopening them.
            byte[] dilated = dilate(work, width, height);
            work = erode(dilated, width, height);
        }

        // Blobs are removed after closing, so fragments that closing joined are measured as one
        // component.
        removeSmallBlobs(work, width, height, minBlobPixels);

        // A negative expansion count is treated as zero; each round grows the mask by one pixel in
        // all eight directions.
        int rounds = expandByPixels < 0 ? 0 : expandByPixels;
        for (int i = 0; i < rounds; i++) {
            work = dilate(work, width, height);
        }

        boolean[] out = new boolean[size];
        for (int i = 0; i < size; i++) {
            out[i] = work[i] != 0;
        }
        return new GlareMask(width, height, out);
    }

    /**
     * Separable box filter: averages each row over ±radius, then averages those row means over
     * ±radius vertically; near borders only in-range samples are counted. Both divisions truncate,
     * so the result can fall slightly below the exact mean. The cast to byte keeps values 0..255,
     * which callers read back with 0xFF.
     */
    private byte[] boxMean(GrayFrame frame, int radius) {
        int width = frame.width;
        int height = frame.height;
        int[] horizontal = new int[frame.pixelCount()];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int sum = 0;
                int count = 0;
                for (int dx = -radius; dx <= radius; dx++) {
                    int sx = x + dx;
                    if (sx >= 0 && sx < width) {
                        sum += frame.pixels[row + sx] & 0xFF;
                        count++;
                    }
                }
                horizontal[row + x] = sum / (count < 1 ? 1 : count);
            }
        }

        byte[] out = new byte[frame.pixelCount()];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int sum = 0;
                int count = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    int sy = y + dy;
                    if (sy >= 0 && sy < height) {
                        sum += horizontal[sy * width + x];
                        count++;
                    }
                }
                out[row + x] = (byte) (sum / (count < 1 ? 1 : count));
            }
        }
        return out;
    }

    /**
     * Marks extra pixels in place that pass all three tests. For example, value 200 over mean 170
     * gives 30 ≥ 22, and neighbours 195/205 left/right with 190/210 up/down give 10 + 20 = 30 ≤
     * 40, so the pixel is set.
     */
    private void markLocalGlare(GrayFrame frame, byte[] work, int width, int height) {
        byte[] mean = boxMean(frame, localRadius);
        // The loops skip the outer one-pixel frame, so all four neighbours read below stay inside
        // the image.
        for (int y = 1; y < height - 1; y++) {
            int row = y * width;
            for (int x = 1; x < width - 1; x++) {
                int idx = row + x;
                // Pixels already set by the global threshold need no further checks.
                if (work[idx] != 0) {
                    continue;
                }
                int value = frame.pixels[idx] & 0xFF;
                if (value < MIN_LOCAL_GLARE_VALUE) {
                    continue;
                }
                int localMean = mean[idx] & 0xFF;
                if (value - localMean < localDelta) {
                    continue;
                }

                int left = frame.pixels[idx - 1] & 0xFF;
                int right = frame.pixels[idx + 1] & 0xFF;
                int up = frame.pixels[idx - width] & 0xFF;
                int down = frame.pixels[idx + width] & 0xFF;
                int gradient = Math.abs(right - left) + Math.abs(down - up);
                if (gradient <= localGradientMax) {
                    work[idx] = 1;
                }
            }
        }
    }

    /**
     * Values of 1 or less keep every component, since each component has at least one pixel.
     */
    private void removeSmallBlobs(byte[] work, int width, int height, int minPixels) {
        if (minPixels <= 1) {
            return;
        }
        byte[] visited = new byte[work.length];
        // Both arrays are sized to the whole buffer, enough for any component, because a pixel is
        // marked visited before it is queued and so is queued at most once.
        int[] queue = new int[work.length];
        int[] component = new int[work.length];

        for (int i = 0; i < work.length; i++) {
            if (work[i] == 0 || visited[i] != 0) {
                continue;
            }

            int head = 0;
            int tail = 0;
            int size = 0;
            queue[tail++] = i;
            visited[i] = 1;
            // Breadth-first search over the 8-connected neighbours; component records every pixel
            // reached so that a small blob can be cleared afterwards.
            while (head < tail) {
                int cur = queue[head++];
                component[size++] = cur;
                int x = cur % width;
                int y = cur / width;
                for (int dy = -1; dy <= 1; dy++) {
                    int ny = y + dy;
                    if (ny < 0 || ny >= height) {
                        continue;
                    }
                    for (int dx = -1; dx <= 1; dx++) {
                        if (dx == 0 && dy == 0) {
                            continue;
                        }
                        int nx = x + dx;
                        if (nx < 0 || nx >= width) {
                            continue;
                        }
                        int next = ny * width + nx;
                        if (work[next] == 0 || visited[next] != 0) {
                            continue;
                        }
                        visited[next] = 1;
                        queue[tail++] = next;
                    }
                }
            }

            // For example, with minPixels 16, a 15-pixel blob is cleared and a 16-pixel blob is
            // kept.
            if (size < minPixels) {
                for (int k = 0; k < size; k++) {
                    work[component[k]] = 0;
                }
            }
        }
    }

    /**
     * Дилатация 3×3: максимум по строке, затем по столбцу.
     */
    private byte[] dilate(byte[] in, int width, int height) {
        // The buffer holds only 0 and 1, so comparing signed bytes gives the same order as the
        // values themselves.
        byte[] horiz = new byte[in.length];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int idx = row + x;
                byte v = in[idx];
                if (x > 0 && in[idx - 1] > v) v = in[idx - 1];
                if (x + 1 < width && in[idx + 1] > v) v = in[idx + 1];
                horiz[idx] = v;
            }
        }
        byte[] out = new byte[in.length];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            // On the first and last rows the missing neighbour row is replaced by the row itself,
            // so the image border acts as background and does not spread into the mask.
            int upRow = y > 0 ? row - width : row;
            int dnRow = y + 1 < height ? row + width : row;
            for (int x = 0; x < width; x++) {
                int idx = row + x;
                byte v = horiz[idx];
                if (horiz[upRow + x] > v) v = horiz[upRow + x];
                if (horiz[dnRow + x] > v) v = horiz[dnRow + x];
                out[idx] = v;
            }
        }
        return out;
    }

    /**
     * Эрозия 3×3: минимум по строке, затем по столбцу.
     */
    private byte[] erode(byte[] in, int width, int height) {
        // Neighbours outside the image are ignored rather than treated as 0, so a set pixel on the
        // border is not removed just for touching the edge.
        byte[] horiz = new byte[in.length];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int idx = row + x;
                byte v = in[idx];
                if (x > 0 && in[idx - 1] < v) v = in[idx - 1];
                if (x + 1 < width && in[idx + 1] < v) v = in[idx + 1];
                horiz[idx] = v;
            }
        }
        byte[] out = new byte[in.length];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            // Clamping to the current row at the top and bottom edges means only real rows limit
            // the minimum.
            int upRow = y > 0 ? row - width : row;
            int dnRow = y + 1 < height ? row + width : row;
            for (int x = 0; x < width; x++) {
                int idx = row + x;
                byte v = horiz[idx];
                if (horiz[upRow + x] < v) v = horiz[upRow + x];
                if (horiz[dnRow + x] < v) v = horiz[dnRow + x];
                out[idx] = v;
            }
        }
        return out;
    }

    private int thresholdLevel(float fraction) {
        // NaN falls back to 0.94; other values are limited to 0.60..0.99, so the threshold stays
        // between 153 and 252.
        float f = Float.isNaN(fraction) ? 0.94f : FloatMath.clamp(fraction, 0.60f, 0.99f);
        return MathKt.roundToInt(f * 255f);
    }

    /**
     * Holds no members beyond its constructors; its marker constructor only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
