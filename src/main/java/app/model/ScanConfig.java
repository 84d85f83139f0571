/*
 * Holds scan settings and checks them when built: the target size must be positive and the glare
 * threshold must lie in [0.6, 0.99]. Only the five-argument constructor stores and checks the
 * values. The other constructors pick defaults and delegate to it, and copy derives a new config
 * from an existing one.
 */
package app.model;

import util.MathUtil;
import V2.k_2;

public final class ScanConfig {
    public final boolean autoCrop;
    public final float glareThreshold;
    public final ScanMode mode;
    public final int targetHeight;
    public final int targetWidth;

    public ScanConfig() {
        // Mask 7 sets all three default bits, so the null mode is replaced by ScanMode.AUTO before
        // the checking constructor sees it; the result is AUTO, autoCrop on, threshold 0.94 and a
        // size of 1000x1400.
        this(null, false, 0f, 7);
    }

    // Bits 1, 2 and 4 of defaultsMask replace mode, autoCrop and glareThreshold with their defaults.
    public ScanConfig(ScanMode mode, boolean autoCrop, float glareThreshold, int defaultsMask) {
        // Target size is always 1000 wide by 1400 high here; for example, mask 4 keeps the given
        // mode and autoCrop but forces the threshold to 0.94.
        this((defaultsMask & 1) != 0 ? ScanMode.AUTO : mode, (defaultsMask & 2) != 0 ? true : autoCrop, (defaultsMask & 4) != 0 ? 0.94f : glareThreshold, 1000, 1400);
    }

    // Copies the config with autoCrop on and a new glare threshold; bits 8 and 16 of defaultsMask keep the current target size.
    public static ScanConfig copy(ScanConfig scanConfig, float glareThreshold, int targetWidth, int targetHeight, int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            targetWidth = scanConfig.targetWidth;
        }
        if ((defaultsMask & 16) != 0) {
            targetHeight = scanConfig.targetHeight;
        }
        k_2.e(scanConfig.mode, "mode");
        // autoCrop is always true in the copy, whatever the source had, and the new threshold and
        // size are checked again by the constructor, so copy can throw.
        return new ScanConfig(scanConfig.mode, true, glareThreshold, targetWidth, targetHeight);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanConfig)) {
            return false;
        }
        ScanConfig scanConfig = (ScanConfig) obj;
        return this.mode == scanConfig.mode && this.autoCrop == scanConfig.autoCrop && Float.compare(this.glareThreshold, scanConfig.glareThreshold) == 0 && this.targetWidth == scanConfig.targetWidth && this.targetHeight == scanConfig.targetHeight;
    }

    public final int hashCode() {
        return Integer.hashCode(this.targetHeight) + MathUtil.c(this.targetWidth, MathUtil.b(this.glareThreshold, MathUtil.f(this.mode.hashCode() * 31, 31, this.autoCrop), 31), 31);
    }

    public final String toString() {
        return "ScanConfig(mode=" + this.mode + ", autoCrop=" + this.autoCrop + ", glareThreshold=" + this.glareThreshold + ", targetWidth=" + this.targetWidth + ", targetHeight=" + this.targetHeight + ")";
    }

    public ScanConfig(ScanMode mode, boolean autoCrop, float glareThreshold, int targetWidth, int targetHeight) {
        k_2.e(mode, "mode");
        this.mode = mode;
        this.autoCrop = autoCrop;
        this.glareThreshold = glareThreshold;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        // Fields are assigned before these checks, but a throw means the object is never returned.
        if (targetWidth <= 0 || targetHeight <= 0) {
            String message = MathUtil.i(targetWidth, targetHeight, "Размер результата должен быть положительным: ", "x");
            throw new IllegalArgumentException(message);
        }
        // NaN compares as below the lower bound, so it is rejected too.
        int lowerComparison = (glareThreshold > 0.6f ? 1 : (glareThreshold == 0.6f ? 0 : -1));
        boolean inRange = false;
        // Both bounds are inclusive: 0.6 and 0.99 pass, while 0.995 throws.
        if (lowerComparison >= 0 && glareThreshold <= 0.99f) {
            inRange = true;
        }
        if (!inRange) {
            String message = "Порог блика вне диапазона: " + glareThreshold;
            throw new IllegalArgumentException(message);
        }
    }
}
