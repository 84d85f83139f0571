/*
 * Holds the four corner points of a quadrilateral and derives from them its area and a convexity
 * test. corners() fixes the walk order topLeft, topRight, bottomRight, bottomLeft. Both
 * calculations index that list modulo 4, so they assume the corners trace the perimeter in that
 * order.
 */
package app.model;

import H2.p_2;
import java.util.List;
import V2.k_2;

public final class Quad {
    public final PixelPoint bottomLeft;
    public final PixelPoint bottomRight;
    public final PixelPoint topLeft;
    public final PixelPoint topRight;

    public Quad(PixelPoint topLeft, PixelPoint topRight, PixelPoint bottomRight, PixelPoint bottomLeft) {
        k_2.e(topLeft, "topLeft");
        k_2.e(topRight, "topRight");
        k_2.e(bottomRight, "bottomRight");
        k_2.e(bottomLeft, "bottomLeft");
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    // Convex when every turn between consecutive edges bends the same way.
    public static boolean isConvex(Quad quad) {
        boolean result;
        List<PixelPoint> corners = quad.corners();
        boolean hasPositiveTurn = false;
        boolean hasNegativeTurn = false;
        for (int i = 0; i < 4; i++) {
            PixelPoint current = corners.get(i);
            PixelPoint next = corners.get((i + 1) % 4);
            PixelPoint afterNext = corners.get((i + 2) % 4);
            float nextX = next.x;
            float currentX = current.x;
            float nextY = next.y;
            float currentY = current.y;
            // This is the cross product of edge current->next with edge next->afterNext; for
            // (0,0), (1,0), (1,1) it is 1*1 - 0*0 = 1.
            float cross = (afterNext.y - nextY) * (nextX - currentX) - ((nextY - currentY) * (afterNext.x - nextX));
            // Turns within 0.0001 of zero count as neither sign, so near-collinear corners are
            // ignored; if every turn is that small, neither flag is set and the quad is not
            // convex.
            if (cross > 0.0001f) {
                hasPositiveTurn = true;
            }
            if (cross < -0.0001f) {
                hasNegativeTurn = true;
            }
        }
        // A crossed quad such as (0,0), (1,1), (1,0), (0,1) turns both ways and fails here too.
        if (hasNegativeTurn != hasPositiveTurn) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    // Shoelace formula over the four corners.
    public final float area() {
        List<PixelPoint> corners = corners();
        float sum = 0.0f;
        for (int i = 0; i < 4; i++) {
            sum = (corners.get(i).x * corners.get((i + 1) % 4).y - corners.get((i + 1) % 4).x * corners.get(i).y) + sum;
        }
        // abs makes the area independent of winding direction; the unit square (0,0), (1,0),
        // (1,1), (0,1) gives terms 0, 1, 1, 0, so 2 / 2 = 1.
        return Math.abs(sum) / 2.0f;
    }

    public final List<PixelPoint> corners() {
        return p_2.c0(new PixelPoint[]{this.topLeft, this.topRight, this.bottomRight, this.bottomLeft});
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quad)) {
            return false;
        }
        Quad quad = (Quad) obj;
        return k_2.a(this.topLeft, quad.topLeft) && k_2.a(this.topRight, quad.topRight) && k_2.a(this.bottomRight, quad.bottomRight) && k_2.a(this.bottomLeft, quad.bottomLeft);
    }

    public final int hashCode() {
        return this.bottomLeft.hashCode() + ((this.bottomRight.hashCode() + ((this.topRight.hashCode() + (this.topLeft.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Quad(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomRight=" + this.bottomRight + ", bottomLeft=" + this.bottomLeft + ")";
    }
}
