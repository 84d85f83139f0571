/*
 * Moves the four corners of a Quad between an image and the same image turned by a multiple of 90
 * degrees, then puts the corners in a canonical order. mapBack and rotateForward turn each corner
 * in opposite directions and pass the list to normalize. normalize sorts the corners by angle
 * around their centroid, tests the winding with the shoelace area, starts at the corner with the
 * smallest x + y, and accepts only a convex result with positive area. When normalize rejects the
 * points, both mapping methods return the input quad unchanged.
 */
package ru.qualador.app.domain.pipeline.detect;

import app.model.PixelPoint;
import app.model.Quad;

import H2.B_2;
import H2.o_2;
import H2.p_2;
import H2.q_2;

import kotlin.jvm.internal.Intrinsics;

import a3.c_2;

import X2.a_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class QuadTransform {
    public static final QuadTransform INSTANCE = new QuadTransform();

    private QuadTransform() {
    }

    /**
     * Shoelace formula over the closed polygon; the modulo joins the last point back to the first,
     * and an empty list gives 0.
     */
    private final float signedArea(List<PixelPoint> c) {
        float sum = 0.0F;

        for(int i = 0; i < c.size(); ++i) {
            PixelPoint p1 = c.get(i);
            PixelPoint p2 = c.get((i + 1) % c.size());
            sum += p1.x * p2.y - p2.x * p1.y;
        }

        return sum / 2.0F;
    }

    /**
     * Takes corners measured in the rotated image back to a source of srcWidth by srcHeight,
     * undoing rotateForward for each multiple of 90; with height 50, the point (49, 0) at 90
     * degrees returns to (0, 0).
     */
    public final Quad mapBack(Quad quad, int srcWidth, int srcHeight, int rotationDegrees) {
        Intrinsics.checkNotNullParameter(quad, "quad");
        Iterable corners = quad.corners();
        ArrayList<PixelPoint> mapped = new ArrayList<>(q_2.g0(corners, 10));
        Iterator iterator = corners.iterator();

        while(iterator.hasNext()) {
            PixelPoint p = (PixelPoint)iterator.next();
            // Floor modulo: negative angles fall into [0, 360).
            int degrees = rotationDegrees % 360;
            PixelPoint result;
            // 360 is added only when degrees is negative: for -90 both (-90 ^ 360) and (90 | -90)
            // are negative, so case 270 runs, while 0 and positive values add nothing. Angles that
            // are not multiples of 90, such as 45, fall to default and leave the corner in place.
            switch(degrees + (((degrees ^ 360) & (-degrees | degrees)) >> 31 & 360)) {
                case 90:
                    result = new PixelPoint(p.y, srcHeight - 1.0F - p.x);
                    break;
                case 180:
                    result = new PixelPoint(srcWidth - 1.0F - p.x, srcHeight - 1.0F - p.y);
                    break;
                case 270:
                    result = new PixelPoint(srcWidth - 1.0F - p.y, p.x);
                    break;
                default:
                    result = p;
            }

            mapped.add(result);
        }

        Quad normalized = this.normalize(mapped);
        // A null from normalize keeps the caller's quad rather than returning null.
        return normalized == null ? quad : normalized;
    }

    /**
     * Returns null unless exactly four points are given; the centroid is the plain mean of x and
     * y.
     */
    public final Quad normalize(List<PixelPoint> points) {
        Intrinsics.checkNotNullParameter(points, "points");
        if (points.size() != 4) {
            return null;
        } else {
            double sumX = 0.0;

            Iterator<PixelPoint> xIterator = points.iterator();
            while(xIterator.hasNext()) {
                sumX += xIterator.next().x;
            }

            final float cx = (float)sumX / 4.0F;
            double sumY = 0.0;

            Iterator<PixelPoint> yIterator = points.iterator();
            while(yIterator.hasNext()) {
                sumY += yIterator.next().y;
            }

            final float cy = (float)sumY / 4.0F;
            // Order the corners by their angle around the centroid.
            List ordered = o_2.F0(points, new Comparator() {
                public final int compare(Object first, Object second) {
                    PixelPoint it = (PixelPoint)first;
                    double dy = it.y - cy;
                    // Corners are compared by the atan2 angle of their offset from the centroid, a
                    // value in (-pi, pi], in increasing order.
                    Double firstAngle = Math.atan2(dy, it.x - cx);
                    PixelPoint other = (PixelPoint)second;
                    double otherDy = other.y - cy;
                    return a_2.w(firstAngle, Math.atan2(otherDy, other.x - cx));
                }
            });
            // The winding is tested with signedArea; only a negative area sends the sorted list
            // through o_2.D0.
            if (this.signedArea(ordered) < 0.0F) {
                ordered = o_2.D0(ordered);
            }

            // Start the order at the corner with the smallest x + y.
            Iterator indexIterator = p_2.a0(ordered).iterator();
            c_2 progression = (c_2)indexIterator;
            Object best;
            if (!progression.M) {
                best = null;
            } else {
                B_2 indices = (B_2)indexIterator;
                best = indices.next();
                if (progression.M) {
                    int bestIndex = ((Number)best).intValue();
                    float bestSum = ((PixelPoint)ordered.get(bestIndex)).x + ((PixelPoint)ordered.get(bestIndex)).y;

                    do {
                        Object candidate = indices.next();
                        int index = ((Number)candidate).intValue();
                        float sum = ((PixelPoint)ordered.get(index)).x + ((PixelPoint)ordered.get(index)).y;
                        // Only a strictly smaller x + y replaces the best, so on a tie the earlier
                        // index stays; for corners (10,10), (90,12), (88,80), (8,78) the sums are
                        // 20, 102, 168 and 86, and index 0 wins.
                        if (Float.compare(bestSum, sum) > 0) {
                            best = candidate;
                            bestSum = sum;
                        }
                    } while(progression.M);
                }
            }

            Integer bestInteger = (Integer)best;
            int shift = bestInteger != null ? bestInteger : 0;
            ArrayList rotated = o_2.C0(o_2.p0(shift, ordered), o_2.G0(shift, ordered));
            Quad result = new Quad((PixelPoint)rotated.get(0), (PixelPoint)rotated.get(1), (PixelPoint)rotated.get(2), (PixelPoint)rotated.get(3));

            // Returns null when the area is not positive or the corners are not convex.
            return result.area() > 0.0F && Quad.isConvex(result) ? result : null;
        }
    }

    /**
     * Turns corners from a width by height image into the rotated image; at 90 degrees x becomes
     * height - 1 - y, so with height 50 the corner (0, 0) lands at (49, 0).
     */
    public final Quad rotateForward(Quad quad, int width, int height, int rotationDegrees) {
        Intrinsics.checkNotNullParameter(quad, "quad");
        Iterable corners = quad.corners();
        ArrayList<PixelPoint> mapped = new ArrayList<>(q_2.g0(corners, 10));
        Iterator iterator = corners.iterator();

        while(iterator.hasNext()) {
            PixelPoint p = (PixelPoint)iterator.next();
            // Floor modulo: negative angles fall into [0, 360).
            int degrees = rotationDegrees % 360;
            PixelPoint result;
            switch(degrees + (((degrees ^ 360) & (-degrees | degrees)) >> 31 & 360)) {
                case 90:
                    result = new PixelPoint(height - 1.0F - p.y, p.x);
                    break;
                case 180:
                    result = new PixelPoint(width - 1.0F - p.x, height - 1.0F - p.y);
                    break;
                case 270:
                    result = new PixelPoint(p.y, width - 1.0F - p.x);
                    break;
                default:
                    result = p;
            }

            mapped.add(result);
        }

        Quad normalized = this.normalize(mapped);
        return normalized == null ? quad : normalized;
    }
}
