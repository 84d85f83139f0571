/*
 * Holds the outcome of one scan: before and after frames, a glare figure for each, whether a quad
 * was detected, the mode, and optional debug data and mask. Value equality covers all eight
 * fields.
 */
package app.model;

import util.MathUtil;
import V2.k_2;

public final class ScanResult {
    public final GrayFrame after;
    public final GrayFrame before;
    public final float glareAfter;
    public final float glareBefore;
    public final PipelineDebug debug;
    public final boolean quadDetected;
    public final ScanMode mode;
    /**
     * debug and thirdFilledMask are the only fields hashCode treats as nullable, mapping null to
     * 0; before, after and mode are dereferenced there directly.
     */
    public final GlareMask thirdFilledMask;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanResult)) {
            return false;
        }
        ScanResult scanResult = (ScanResult) obj;
        // mode is compared with ==, so equal results must hold the same ScanMode instance; glare
        // values use Float.compare, which treats NaN as equal to itself.
        return k_2.a(this.before, scanResult.before) && k_2.a(this.after, scanResult.after) && Float.compare(this.glareBefore, scanResult.glareBefore) == 0 && Float.compare(this.glareAfter, scanResult.glareAfter) == 0 && this.quadDetected == scanResult.quadDetected && this.mode == scanResult.mode && k_2.a(this.debug, scanResult.debug) && k_2.a(this.thirdFilledMask, scanResult.thirdFilledMask);
    }

    public final int hashCode() {
        int hashCode = this.mode.hashCode();
        return (this.thirdFilledMask == null ? 0 : this.thirdFilledMask.hashCode()) + (((this.debug == null ? 0 : this.debug.hashCode()) + ((hashCode + MathUtil.f(MathUtil.b(this.glareAfter, MathUtil.b(this.glareBefore, (this.after.hashCode() + (this.before.hashCode() * 31)) * 31, 31), 31), 31, this.quadDetected)) * 31)) * 31);
    }

    public final String toString() {
        return "ScanResult(before=" + this.before + ", after=" + this.after + ", glareBefore=" + this.glareBefore + ", glareAfter=" + this.glareAfter + ", quadDetected=" + this.quadDetected + ", mode=" + this.mode + ", debug=" + this.debug + ", thirdFilledMask=" + this.thirdFilledMask + ")";
    }

    /**
     * Glare values and the detection flag are stored as passed, with no range check.
     */
    public ScanResult(GrayFrame before, GrayFrame after, float glareBefore, float glareAfter, boolean quadDetected, ScanMode mode, PipelineDebug debug, GlareMask thirdFilledMask) {
        k_2.e(before, "before");
        k_2.e(after, "after");
        k_2.e(mode, "mode");
        this.before = before;
        this.after = after;
        this.glareBefore = glareBefore;
        this.glareAfter = glareAfter;
        this.quadDetected = quadDetected;
        this.mode = mode;
        this.debug = debug;
        this.thirdFilledMask = thirdFilledMask;
    }
}
