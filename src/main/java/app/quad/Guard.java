package app.quad;

import A.L0_2;

import app.model.Quad;

import V2.k_2;

/**
 * The outcome of {@link GuardAnalyzer#analyze(Quad)}.
 *
 * perspective: true when an interior angle is more than 7 degrees off 90, or the aspect ratio
 * is above 1.75 or below 0.45.
 * maxAngleDeviation: largest interior-angle deviation from 90 degrees.
 * aspect: longer horizontal edge divided by longer vertical edge (1 when the vertical edges
 * have no length).
 * stretch: the larger relative length difference of the two pairs of opposite edges.
 * bbox: the axis-aligned bounding box of the quad's corners.
 */
public final class Guard {
    /**
     * Values come from GuardAnalyzer.analyze; only perspective is a verdict, the rest are the
     * measurements behind it.
     */
    public final boolean perspective;
    public final float maxAngleDeviation;
    public final float aspect;
    public final float stretch;
    public final Quad bbox;

    public Guard(boolean perspective, float maxAngleDeviation, float aspect, float stretch, Quad bbox) {
        this.perspective = perspective;
        this.maxAngleDeviation = maxAngleDeviation;
        this.aspect = aspect;
        this.stretch = stretch;
        this.bbox = bbox;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Guard)) {
            return false;
        }
        Guard other = (Guard) o;
        if (perspective != other.perspective) {
            return false;
        }
        // Float.compare makes NaN fields equal to each other, so a degenerate quad still equals
        // itself.
        if (Float.compare(maxAngleDeviation, other.maxAngleDeviation) != 0) {
            return false;
        }
        if (Float.compare(aspect, other.aspect) != 0) {
            return false;
        }
        if (Float.compare(stretch, other.stretch) != 0) {
            return false;
        }
        if (!k_2.a(bbox, other.bbox)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(perspective) * 31;
        result = L0_2.b(maxAngleDeviation, result, 31);
        result = L0_2.b(aspect, result, 31);
        result = L0_2.b(stretch, result, 31);
        // bbox must be non-null here, or hashCode throws NullPointerException.
        return bbox.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Guard(perspective=" + perspective + ", maxAngleDeviation=" + maxAngleDeviation + ", aspect=" + aspect
                + ", stretch=" + stretch + ", bbox=" + bbox + ")";
    }
}
