/*
 * Value holder pairing an object verdict with its list of reasons and two measured floats,
 * compared, hashed and printed by all four fields.
 */
package app.quad;

import A.L0_2;

import java.util.ArrayList;

/**
 * Assessment of whether a detected quadrilateral outlines a real object.
 *
 * isObject: the verdict.
 * reasons: the reasons collected for the verdict.
 * edgeDensity: the measured edge density.
 * straightness: the measured straightness.
 */
public final class ObjectAssessment {
    public final boolean isObject;
    /**
     * Raw ArrayList stored as the same reference the caller passed, so later changes to that list
     * show up here and alter equals and hashCode.
     */
    public final ArrayList reasons;
    public final float edgeDensity;
    public final float straightness;

    public ObjectAssessment(boolean isObject, ArrayList reasons, float edgeDensity, float straightness) {
        this.isObject = isObject;
        this.reasons = reasons;
        this.edgeDensity = edgeDensity;
        this.straightness = straightness;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ObjectAssessment) {
                ObjectAssessment other = (ObjectAssessment) o;
                // List equality depends on order, so the same reasons in a different order compare
                // unequal, and the floats use Float.compare, which treats NaN as equal to itself.
                if (isObject == other.isObject && reasons.equals(other.reasons)
                        && Float.compare(edgeDensity, other.edgeDensity) == 0
                        && Float.compare(straightness, other.straightness) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(isObject) * 31;
        // Each field's hash is added to the running total, which is multiplied by 31 before the
        // next field, in the same field order that equals checks.
        result = (reasons.hashCode() + result) * 31;
        result = L0_2.b(edgeDensity, result, 31);
        return Float.hashCode(straightness) + result;
    }

    @Override
    public final String toString() {
        return "ObjectAssessment(isObject=" + isObject + ", reasons=" + reasons + ", edgeDensity=" + edgeDensity
                + ", straightness=" + straightness + ")";
    }
}
