/*
 * Immutable pair of float coordinates compared by value.
 */
package app.quad;

/**
 * A point given by its x and y coordinates.
 */
public final class CornerPoint {
    public final float x;
    public final float y;

    public CornerPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CornerPoint)) {
            return false;
        }
        CornerPoint other = (CornerPoint) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // and Float.hashCode in hashCode keeps the two methods consistent.
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x) * 31;
        return Float.hashCode(y) + result;
    }

    @Override
    public final String toString() {
        return "CornerPoint(x=" + x + ", y=" + y + ")";
    }
}
