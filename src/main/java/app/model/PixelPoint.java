/*
 * Holds an immutable pair of float pixel coordinates with value equality.
 */
package app.model;

public final class PixelPoint {
    public final float x;
    public final float y;

    public PixelPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelPoint)) {
            return false;
        }
        PixelPoint pixelPoint = (PixelPoint) obj;
        // Float.compare makes NaN coordinates equal to themselves and keeps 0.0f and -0.0f
        // distinct, which matches Float.hashCode below.
        return Float.compare(this.x, pixelPoint.x) == 0 && Float.compare(this.y, pixelPoint.y) == 0;
    }

    public final int hashCode() {
        // x is weighted by 31, so (1,2) and (2,1) hash differently.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("PixelPoint(x=");
        s.append(this.x);
        s.append(", ");
        s.append("y=");
        s.append(this.y);
        s.append(")");
        return s.toString();
    }
}
