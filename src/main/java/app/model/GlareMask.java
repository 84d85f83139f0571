/*
 * Marks, pixel by pixel, whether glare was found, in a flat boolean array of width × height
 * entries. The constructor checks both sizes and counts the true entries once. glareRatio and
 * toString report that count as a share of the area.
 */
package app.model;

import A.MathUtil;

import java.util.Arrays;

public final class GlareMask {
    public final int glareCount;
    public final int height;
    public final boolean[] mask;
    public final int width;

    public GlareMask(int width, int height, boolean[] mask) {
        this.width = width;
        this.height = height;
        // Stored without copying; glareCount reflects the array as it was at construction.
        this.mask = mask;
        if (width <= 0 || height <= 0) {
            StringBuilder sb = new StringBuilder("Размер маски должен быть положительным: ");
            sb.append(width);
            sb.append("x");
            sb.append(height);
            throw new IllegalArgumentException(sb.toString());
        }
        if (mask.length != width * height) {
            StringBuilder sb2 = new StringBuilder("Буфер маски не совпадает с размером: ожидалось ");
            sb2.append(width * height);
            sb2.append(", получено ");
            sb2.append(mask.length);
            throw new IllegalArgumentException(sb2.toString());
        }
        int count = 0;
        for (boolean glare : mask) {
            if (glare) {
                count++;
            }
        }
        this.glareCount = count;
    }

    // share of glare pixels, between 0 and 1
    public final float glareRatio() {
        int area = this.width * this.height;
        // Example: a 4×2 mask with 2 glare pixels gives 2 / 8 = 0.25.
        return area == 0 ? 0.0f : ((float) this.glareCount) / area;
    }

    public final boolean isGlareAt(int index) {
        if (index < 0 || index >= this.mask.length) {
            // An out-of-range index raises IllegalArgumentException, with the index and mask size
            // in the message, instead of the array's own exception.
            throw new IllegalArgumentException(MathUtil.concat(index, this.mask.length, "Индекс ", " вне маски размером "));
        }
        return this.mask[index];
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof GlareMask) && this.width == ((GlareMask) obj).width && this.height == ((GlareMask) obj).height && Arrays.equals(this.mask, ((GlareMask) obj).mask));
    }

    public final int hashCode() {
        return Arrays.hashCode(this.mask) + (((this.width * 31) + this.height) * 31);
    }

    public final String toString() {
        // The ratio is truncated, not rounded, to a whole percent: 0.257 prints as 25%.
        return "GlareMask(" + this.width + "x" + this.height + ", " + ((int) (glareRatio() * 100)) + "%)";
    }
}
