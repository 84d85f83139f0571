/*
 * Holds an immutable set of nineteen diagnostic values, grouped by name into alignment, frame
 * choice, orientation, the "third" fields and straightness. The constructor stores each argument
 * as given. equals and toString cover all nineteen fields, and so does hashCode, so a record
 * compares and prints by value. Adding or removing a field means updating the constructor, equals,
 * hashCode and toString together, or equal records could hash differently.
 */
package app.model;

import V2.k_2;
import util.MathUtil;

public final class PipelineDebug {
    public final float alignmentMedianPx;
    public final float alignmentP90Px;
    public final float blockShiftFraction;
    public final boolean useSingleFrame;
    public final boolean fusionUsed;
    /**
     * selectedFrame is the only reference field, and the constructor does not check it; hashCode
     * maps null to 0, so a record without a selected frame still hashes.
     */
    public final String selectedFrame;
    public final float firstScore;
    public final float secondScore;
    public final int orientationDegrees;
    public final boolean thirdPresent;
    public final boolean thirdWarped;
    public final float thirdMaskCoverage;
    public final int thirdReplacedPixels;
    public final float thirdGain;
    public final boolean thirdRejected;
    public final float straightnessBefore;
    public final float straightnessAfter;
    public final int straightnessLines;
    public final boolean straightnessWarning;

    /**
     * Takes the values in field order and assigns them with no range checks, so counts, fractions
     * and degrees outside any expected range are kept as passed.
     */
    public PipelineDebug(float alignmentMedianPx, float alignmentP90Px, float blockShiftFraction, boolean useSingleFrame, boolean fusionUsed, String selectedFrame, float firstScore, float secondScore, int orientationDegrees, boolean thirdPresent, boolean thirdWarped, float thirdMaskCoverage, int thirdReplacedPixels, float thirdGain, boolean thirdRejected, float straightnessBefore, float straightnessAfter, int straightnessLines, boolean straightnessWarning) {
        this.alignmentMedianPx = alignmentMedianPx;
        this.alignmentP90Px = alignmentP90Px;
        this.blockShiftFraction = blockShiftFraction;
        this.useSingleFrame = useSingleFrame;
        this.fusionUsed = fusionUsed;
        this.selectedFrame = selectedFrame;
        this.firstScore = firstScore;
        this.secondScore = secondScore;
        this.orientationDegrees = orientationDegrees;
        this.thirdPresent = thirdPresent;
        this.thirdWarped = thirdWarped;
        this.thirdMaskCoverage = thirdMaskCoverage;
        this.thirdReplacedPixels = thirdReplacedPixels;
        this.thirdGain = thirdGain;
        this.thirdRejected = thirdRejected;
        this.straightnessBefore = straightnessBefore;
        this.straightnessAfter = straightnessAfter;
        this.straightnessLines = straightnessLines;
        this.straightnessWarning = straightnessWarning;
    }

    /**
     * Floats are compared with Float.compare rather than ==, so NaN equals NaN while 0.0f and
     * -0.0f differ; for example, two records that differ only in a firstScore of 0.0f versus -0.0f
     * are not equal. Booleans and ints use ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PipelineDebug)) {
            return false;
        }
        PipelineDebug pipelineDebug = (PipelineDebug) obj;
        return Float.compare(this.alignmentMedianPx, pipelineDebug.alignmentMedianPx) == 0 && Float.compare(this.alignmentP90Px, pipelineDebug.alignmentP90Px) == 0 && Float.compare(this.blockShiftFraction, pipelineDebug.blockShiftFraction) == 0 && this.useSingleFrame == pipelineDebug.useSingleFrame && this.fusionUsed == pipelineDebug.fusionUsed && k_2.a(this.selectedFrame, pipelineDebug.selectedFrame) && Float.compare(this.firstScore, pipelineDebug.firstScore) == 0 && Float.compare(this.secondScore, pipelineDebug.secondScore) == 0 && this.orientationDegrees == pipelineDebug.orientationDegrees && this.thirdPresent == pipelineDebug.thirdPresent && this.thirdWarped == pipelineDebug.thirdWarped && Float.compare(this.thirdMaskCoverage, pipelineDebug.thirdMaskCoverage) == 0 && this.thirdReplacedPixels == pipelineDebug.thirdReplacedPixels && Float.compare(this.thirdGain, pipelineDebug.thirdGain) == 0 && this.thirdRejected == pipelineDebug.thirdRejected && Float.compare(this.straightnessBefore, pipelineDebug.straightnessBefore) == 0 && Float.compare(this.straightnessAfter, pipelineDebug.straightnessAfter) == 0 && this.straightnessLines == pipelineDebug.straightnessLines && this.straightnessWarning == pipelineDebug.straightnessWarning;
    }

    public final int hashCode() {
        // Seeds the hash with 31 times Float.hashCode(alignmentMedianPx), then folds in the
        // remaining fields through nested helper calls, innermost first, each passed the
        // multiplier 31.
        int result = MathUtil.b(this.blockShiftFraction, MathUtil.b(this.alignmentP90Px, Float.hashCode(this.alignmentMedianPx) * 31, 31), 31);
        result = MathUtil.f(MathUtil.f(result, 31, this.useSingleFrame), 31, this.fusionUsed);
        // A null selectedFrame contributes 0, and the running value is then multiplied by 31
        // before the scores are folded in.
        result = (result + (this.selectedFrame == null ? 0 : this.selectedFrame.hashCode())) * 31;
        result = MathUtil.c(this.orientationDegrees, MathUtil.b(this.secondScore, MathUtil.b(this.firstScore, result, 31), 31), 31);
        result = MathUtil.f(MathUtil.f(result, 31, this.thirdPresent), 31, this.thirdWarped);
        result = MathUtil.c(this.thirdReplacedPixels, MathUtil.b(this.thirdMaskCoverage, result, 31), 31);
        result = MathUtil.f(MathUtil.b(this.thirdGain, result, 31), 31, this.thirdRejected);
        result = MathUtil.c(this.straightnessLines, MathUtil.b(this.straightnessAfter, MathUtil.b(this.straightnessBefore, result, 31), 31), 31);
        // The last field's hash is added without a further multiply, which closes the chain.
        return Boolean.hashCode(this.straightnessWarning) + result;
    }

    /**
     * Lists every field as name=value in declaration order, so a printed record shows the full
     * diagnostic state.
     */
    public final String toString() {
        return "PipelineDebug(alignmentMedianPx=" + this.alignmentMedianPx + ", alignmentP90Px=" + this.alignmentP90Px + ", blockShiftFraction=" + this.blockShiftFraction
                + ", useSingleFrame=" + this.useSingleFrame + ", fusionUsed=" + this.fusionUsed + ", selectedFrame=" + this.selectedFrame + ", firstScore=" + this.firstScore
                + ", secondScore=" + this.secondScore + ", orientationDegrees=" + this.orientationDegrees + ", thirdPresent=" + this.thirdPresent + ", thirdWarped=" + this.thirdWarped
                + ", thirdMaskCoverage=" + this.thirdMaskCoverage + ", thirdReplacedPixels=" + this.thirdReplacedPixels + ", thirdGain=" + this.thirdGain + ", thirdRejected="
                + this.thirdRejected + ", straightnessBefore=" + this.straightnessBefore + ", straightnessAfter=" + this.straightnessAfter + ", straightnessLines=" + this.straightnessLines
                + ", straightnessWarning=" + this.straightnessWarning + ")";
    }
}
