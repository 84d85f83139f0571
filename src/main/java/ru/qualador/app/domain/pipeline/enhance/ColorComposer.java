/*
 * Rebuilds a colour image that takes its luma from a grey frame and only its chroma from a colour
 * frame of the same size. compose estimates red and blue gains from bright, nearly neutral pixels
 * and converts the balanced colour to Cb and Cr. It then smooths both channels with a radius-2
 * separable box blur and recombines them with the grey values through the inverse YCbCr equations.
 * composeWithThird runs compose on two colour sources and takes masked pixels from the second,
 * while paperNeutrality scores how grey a frame's bright pixels are.
 */
package ru.qualador.app.domain.pipeline.enhance;

import app.model.ColorFrame;
import app.model.GrayFrame;

import kotlin.jvm.internal.Intrinsics;

import C.k_2;

import java.util.Arrays;

public final class ColorComposer {
    public static final ColorComposer INSTANCE = new ColorComposer();

    private ColorComposer() {
    }

    /**
     * Separable box blur: a horizontal pass into tmp, then a vertical pass over tmp into out. The
     * window is cut at the image edges and divided by the samples actually read, so border pixels
     * average fewer values instead of mixing in zeros; radius 2 reads up to 5 samples per pass.
     */
    private final float[] boxBlurFloat(float[] src, int width, int height, int radius) {
        float[] tmp = new float[src.length];

        for(int y = 0; y < height; ++y) {
            for(int x = 0; x < width; ++x) {
                float sum = 0.0F;
                int count = 0;
                int d = -radius;
                if (d <= radius) {
                    while(true) {
                        int xx = x + d;
                        if (xx >= 0 && xx < width) {
                            sum += src[y * width + xx];
                            ++count;
                        }

                        if (d == radius) {
                            break;
                        }

                        ++d;
                    }
                }

                int index = y * width + x;
                // count is 0 only when radius is negative and the loop is skipped; the guard then
                // yields 0 instead of dividing by zero.
                int divisor = count < 1 ? 1 : count;
                tmp[index] = sum / divisor;
            }
        }

        float[] out = new float[src.length];

        for(int y = 0; y < height; ++y) {
            for(int x = 0; x < width; ++x) {
                float sum = 0.0F;
                int count = 0;
                int d = -radius;
                if (d <= radius) {
                    while(true) {
                        int yy = y + d;
                        if (yy >= 0 && yy < height) {
                            sum += tmp[yy * width + x];
                            ++count;
                        }

                        if (d == radius) {
                            break;
                        }

                        ++d;
                    }
                }

                int index = y * width + x;
                int divisor = count < 1 ? 1 : count;
                out[index] = sum / divisor;
            }
        }

        return out;
    }

    public final ColorFrame compose(GrayFrame gray, ColorFrame color) {
        Intrinsics.checkNotNullParameter(gray, "gray");
        Intrinsics.checkNotNullParameter(color, "color");
        int gw = gray.width;
        int gh = gray.height;
        int cw = color.width;
        int ch = color.height;
        // Both frames must be the same size because the luma and chroma arrays are read with the
        // same pixel index.
        if (gw != cw || gh != ch) {
            throw new IllegalArgumentException("Размеры Y и цвета не совпадают: " + gw + "x" + gh + " vs " + cw + "x" + ch);
        } else {
            int[] src = color.argb;
            long rS = 0L;
            long gS = 0L;
            long bS = 0L;
            int n = 0;

            // White balance from bright, nearly grey (paper) pixels.
            for (int i = 0; i < src.length; ++i) {
                int p = src[i];
                int red = p >> 16 & 255;
                int green = p >> 8 & 255;
                int blue = p & 255;
                int luma = (blue * 114 + (green * 587 + red * 299)) / 1000;
                int mx = Math.max(red, Math.max(green, blue));
                int mn = Math.min(red, Math.min(green, blue));
                // Example: (220, 215, 200) has luma 214 and spread 20, so it counts as paper; a
                // dark or saturated pixel does not.
                if (luma > 175 && mx - mn < 45) {
                    rS += red;
                    gS += green;
                    bS += blue;
                    ++n;
                }
            }

            // The gain is the green total over the red total, passed to k_2.s with bounds 0.85 and
            // 1.15, so sums of 2000 red and 2200 green give 1.1. The rS guard avoids dividing by
            // zero, and with no paper pixels the gain is 1.
            float rScale =
                    (float) (n > 0 ? k_2.s((double) gS /
                            (rS < 1L ? 1L : rS), 0.85, 1.15) :
                            1.0);
            float bScale =
                    (float) (n > 0 ? k_2.s((double) gS /
                            (bS < 1L ? 1L : bS), 0.85, 1.15) :
                            1.0);
            float[] cbArr = new float[gray.pixelCount()];
            float[] crArr = new float[gray.pixelCount()];

            // Green is the reference channel and keeps gain 1, so only red and blue are rescaled
            // before the conversion.
            for (int i = 0; i < src.length; ++i) {
                int p = src[i];
                int red = p >> 16 & 255;
                int green = p >> 8 & 255;
                float r = red * rScale;
                float g = green * 1.0F;
                float b = (p & 255) * bScale;
                // Full-range YCbCr chroma with 128 added, so neutral grey sits at 128 in both
                // channels.
                cbArr[i] = -0.168736F * r - 0.331264F * g + 0.5F * b + 128.0F;
                crArr[i] = 0.5F * r - 0.418688F * g - 0.081312F * b + 128.0F;
            }

            int radius = 2;

            float[] CbB = this.boxBlurFloat(cbArr, gw, gh, radius);
            float[] CrB = this.boxBlurFloat(crArr, gw, gh, radius);
            int[] out = new int[gray.pixelCount()];
            int count = out.length;

            for (int i = 0; i < count; ++i) {
                // Luma comes only from the grey frame; the mask keeps its low 8 bits, a value from
                // 0 to 255.
                int yi = gray.pixels[i] & 255;
                float cb = CbB[i];
                float cr = CrB[i];
                float fy = yi;
                float fcr = cr - 128.0F;
                // The (int) cast truncates toward zero, and each channel then goes through k_2.u
                // with bounds 0 and 255.
                int r = k_2.u((int) (fy + 1.402F * fcr), 0, 255);
                float fcb = cb - 128.0F;
                int g = k_2.u((int) (fy - 0.344136F * fcb - 0.714136F * fcr), 0, 255);
                int b = k_2.u((int) (fy + 1.772F * fcb), 0, 255);
                // -16777216 sets the alpha byte to 255, so every output pixel is opaque.
                out[i] = -16777216 | r << 16 | g << 8 | b;
            }

            return new ColorFrame(gw, gh, out);
        }
    }

    public final ColorFrame composeWithThird(GrayFrame gray, ColorFrame baseColor, ColorFrame thirdColor, boolean[] thirdFilled) {
        Intrinsics.checkNotNullParameter(gray, "gray");
        Intrinsics.checkNotNullParameter(baseColor, "baseColor");
        Intrinsics.checkNotNullParameter(thirdColor, "thirdColor");
        Intrinsics.checkNotNullParameter(thirdFilled, "thirdFilled");
        ColorFrame base = this.compose(gray, baseColor);
        // A third source of another size, or a mask whose length differs from the pixel count, is
        // ignored and the plain base result is returned. Checking the size first keeps the second
        // compose from throwing.
        if (thirdColor.width == gray.width && thirdColor.height == gray.height) {
            if (thirdFilled.length != base.argb.length) {
                return base;
            } else {
                ColorFrame third = this.compose(gray, thirdColor);
                int[] out = Arrays.copyOf(base.argb, base.argb.length);
                int length = out.length;

                int replaced = 0;

                for(int i = 0; i < length; ++i) {
                    if (thirdFilled[i]) {
                        out[i] = third.argb[i];
                        ++replaced;
                    }
                }

                // With no mask entry set, the base frame is returned instead of the copy.
                return replaced == 0 ? base : new ColorFrame(base.width, base.height, out);
            }
        } else {
            return base;
        }
    }

    /**
     * Averages max minus min channel over pixels with luma above 180; 0 means fully grey, and a
     * frame with no such pixels also returns 0.
     */
    public final float paperNeutrality(ColorFrame frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        double sat = 0.0;
        int count = 0;
        int[] pixels = frame.argb;
        int length = pixels.length;

        for(int i = 0; i < length; ++i) {
            int p = pixels[i];
            if (((p & 255) * 114 + ((p >> 8 & 255) * 587 + (p >> 16 & 255) * 299)) / 1000 <= 180) {
                continue;
            }

            int mx = Math.max(p >> 16 & 255, Math.max(p >> 8 & 255, p & 255));
            int mn = Math.min(p >> 16 & 255, Math.min(p >> 8 & 255, p & 255));
            sat += mx - mn;
            ++count;
        }

        if (count == 0) {
            return 0.0F;
        } else {
            return (float)(sat / count);
        }
    }
}
