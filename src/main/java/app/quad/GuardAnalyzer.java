package app.quad;

import app.model.PixelPoint;
import app.model.Quad;

import H2.p_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Tilt and projective-stretch detection for the quad guards.
 */
public abstract class GuardAnalyzer {

    /**
     * Interior angle at `vertex` formed by the rays toward `lhs` and `rhs`, in degrees.
     */
    public static float angleAt(PixelPoint vertex, PixelPoint lhs, PixelPoint rhs) {
        // The atan2 difference lies in [-360, 360] degrees, so abs gives [0, 360]; e.g. rays at
        // 170 and -170 degrees give 340.
        final float lhsAngle = (float) Math.toDegrees(Math.abs(Math.atan2(lhs.y - vertex.y, lhs.x - vertex.x) - Math.atan2(rhs.y - vertex.y, rhs.x - vertex.x)));
        // Fold the reflex side back so the result is in [0, 180]; the 340 from above becomes 20.
        return (lhsAngle > 180f) ? (360f - lhsAngle) : lhsAngle;
    }

    /**
     * Analyzes a quad for tilt and stretch and decides the guard policy.
     * Pure function: depends only on the quad geometry, no I/O.
     */
    public static Guard analyze(Quad quad) {
        final PixelPoint tl = quad.topLeft, tr = quad.topRight, br = quad.bottomRight, bl = quad.bottomLeft;

        // Interior angles, in TL, TR, BR, BL order; each should be 90 degrees for a true rectangle.
        final Float[] angles = new Float[]{
            Float.valueOf(angleAt(tl, tr, bl)),
            Float.valueOf(angleAt(tr, tl, br)),
            Float.valueOf(angleAt(br, tr, bl)),
            Float.valueOf(angleAt(bl, tl, br))
        };
        final Iterator<Float> angleIterator = p_2.c0(angles).iterator();
        if (!angleIterator.hasNext()) throw new NoSuchElementException();
        // Seed with the first deviation so the result is the largest of all four, never a default.
        float maxAngleDeviation = Math.abs(angleIterator.next().floatValue() - 90f);
        while (angleIterator.hasNext()) {
            maxAngleDeviation = Math.max(maxAngleDeviation, Math.abs(angleIterator.next().floatValue() - 90f));
        }

        final float topEdge = (float) Math.sqrt(((tl.x - tr.x) * (tl.x - tr.x)) + ((tl.y - tr.y) * (tl.y - tr.y)));
        final float bottomEdge = (float) Math.hypot(bl.x - br.x, bl.y - br.y);
        final float leftEdge = (float) Math.sqrt(((tl.x - bl.x) * (tl.x - bl.x)) + ((tl.y - bl.y) * (tl.y - bl.y)));
        final float rightEdge = (float) Math.hypot(tr.x - br.x, tr.y - br.y);

        final float widthScale = Math.max(topEdge, bottomEdge);
        final float heightScale = Math.max(leftEdge, rightEdge);
        // Zero vertical edges would divide by zero, so the aspect falls back to 1. Example: width
        // 200, height 100 gives 2.0, above 1.75, so perspective is set.
        final float aspect = (heightScale <= 0f) ? 1f : (widthScale / heightScale); // >1 = landscape, < 1 = portrait

        // Fractional length difference of each opposite-edge pair, measured against the longer side of each pair
        // (at least 1).
        float stretchTop = Math.abs(topEdge - bottomEdge) / Math.max(topEdge, bottomEdge < 1f ? 1f : bottomEdge);
        // Denominator is at least 1, so zero-length edges cannot divide by zero. Example: left
        // 100, right 80 gives 20 / 100 = 0.2.
        float stretchSide = Math.abs(leftEdge - rightEdge) / Math.max(leftEdge, rightEdge < 1f ? 1f : rightEdge);
        final float stretch = Math.max(stretchTop, stretchSide);

        // Stretch is reported but does not affect this verdict.
        boolean perspective = (maxAngleDeviation > 7f) || (aspect > 1.75f) || (aspect < 0.45f);

        // Axis-aligned bounding box of the quad's corners.
        Iterator<PixelPoint> it = quad.corners().iterator();
        if (!it.hasNext()) throw new NoSuchElementException();
        float min_x = it.next().x;
        while (it.hasNext()) min_x = Math.min(min_x, it.next().x);
        // Each pass needs a fresh iterator because the previous one is exhausted.
        it = quad.corners().iterator();
        if (!it.hasNext()) throw new NoSuchElementException();
        float max_x = it.next().x;
        while (it.hasNext()) max_x = Math.max(max_x, it.next().x);
        it = quad.corners().iterator();
        if (!it.hasNext()) throw new NoSuchElementException();
        float min_y = it.next().y;
        while (it.hasNext()) min_y = Math.min(min_y, it.next().y);
        it = quad.corners().iterator();
        if (!it.hasNext()) throw new NoSuchElementException();
        float max_y = it.next().y;
        while (it.hasNext()) max_y = Math.max(max_y, it.next().y);
        // The smallest y goes to the top corners, keeping TL, TR, BR, BL order.
        final Quad bbox = new Quad(new PixelPoint(min_x, min_y), new PixelPoint(max_x, min_y), new PixelPoint(max_x, max_y), new PixelPoint(min_x, max_y));

        return new Guard(perspective, maxAngleDeviation, aspect, stretch, bbox);
    }

}
