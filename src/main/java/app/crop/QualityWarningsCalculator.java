/*
 * A suspend lambda that judges whether a detected page quad is trustworthy. GuardAnalyzer supplies
 * the quad's bounding box, aspect, stretch and angle deviation. The frame is cropped to that box
 * for a straightness measurement, and gradients are sampled on a grid inside the quad to get an
 * edge density. Thresholds on these values, combined with the detection confidence, produce
 * warning strings. All warnings are dropped when the angle deviation is large, and the result is
 * an ObjectAssessment that is flagged when any warning remains.
 */
package app.crop;

import G2.Unit;

import M2.SuspendLambda;

import K2.Continuation;

import U2.Function2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.model.GrayFrame;
import app.model.PixelPoint;
import app.model.Quad;
import app.quad.Guard;
import app.quad.GuardAnalyzer;
import app.quad.ObjectAssessment;

import ru.qualador.app.domain.pipeline.PageStraightness;
import ru.qualador.app.domain.pipeline.detect.QuadDetection;

public final class QualityWarningsCalculator extends SuspendLambda implements Function2 {
    public final GrayFrame $frame;
    public final Quad $corners;
    public final QuadDetection $detection;

    public QualityWarningsCalculator(GrayFrame frame, Quad quad, QuadDetection quadDetection, Continuation continuation) {
        super(2, continuation);
        this.$frame = frame;
        this.$corners = quad;
        this.$detection = quadDetection;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new QualityWarningsCalculator(this.$frame, this.$corners, this.$detection, continuation);
    }

    @Override // U2.Function2
    public final Object g(Object obj, Object obj2) {
        return ((QualityWarningsCalculator) l((Continuation) obj2, obj)).o(Unit.a);
    }

    @Override
    public final Object o(Object obj) {
        V0.c_2.b0(obj);
        float confidence = this.$detection.getConfidence();
        GrayFrame frame = this.$frame;
        V2.Intrinsics.e(frame, "frame");
        Quad quad = this.$corners;
        Guard guard = GuardAnalyzer.analyze(quad);
        Quad bbox = guard.bbox;
        // Each of the four scans below takes a minimum or maximum over the box corners, and an
        // empty corner list throws NoSuchElementException.
        Iterator it = bbox.corners().iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        float minX = ((PixelPoint) it.next()).x;
        while (it.hasNext()) {
            minX = Math.min(minX, ((PixelPoint) it.next()).x);
        }
        int frameWidth = frame.width;
        // The bounds passed are 0 and frameWidth - 2, which leaves room for right, whose lower
        // bound is left + 1, so the crop is at least two pixels wide. The cast truncates toward
        // zero.
        int left = C.k_2.u((int) minX, 0, frameWidth - 2);
        Iterator it2 = bbox.corners().iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        float minY = ((PixelPoint) it2.next()).y;
        while (it2.hasNext()) {
            minY = Math.min(minY, ((PixelPoint) it2.next()).y);
        }
        int frameHeight = frame.height;
        int top = C.k_2.u((int) minY, 0, frameHeight - 2);
        Iterator it3 = bbox.corners().iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        float maxX = ((PixelPoint) it3.next()).x;
        while (it3.hasNext()) {
            maxX = Math.max(maxX, ((PixelPoint) it3.next()).x);
        }
        int right = C.k_2.u((int) maxX, left + 1, frameWidth - 1);
        Iterator it4 = bbox.corners().iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        float maxY = ((PixelPoint) it4.next()).y;
        while (it4.hasNext()) {
            maxY = Math.max(maxY, ((PixelPoint) it4.next()).y);
        }
        // Example: a box spanning x 10.7 to 50.2 and y 5 to 30 in a 100x80 frame gives left 10,
        // right 50 and crop width 41, and top 5, bottom 30 and crop height 26.
        int bottom = C.k_2.u((int) maxY, top + 1, frameHeight - 1);
        // Crop the bounding box of the quad for the straightness measurement
        int cropWidth = (right - left) + 1;
        int cropHeight = (bottom - top) + 1;
        int cropSize = cropWidth * cropHeight;
        byte[] cropPixels = new byte[cropSize];
        byte[] framePixels = frame.pixels;
        for (int row = 0; row < cropHeight; row++) {
            for (int column = 0; column < cropWidth; column++) {
                // Each crop row is read from row top + row of the frame at column offset left,
                // since both buffers are stored row-major.
                cropPixels[(row * cropWidth) + column] = framePixels[((top + row) * frameWidth) + left + column];
            }
        }
        GrayFrame crop = new GrayFrame(cropPixels, cropWidth, cropHeight);
        PageStraightness.Result straightness = PageStraightness.INSTANCE.measure(crop);
        List corners = quad.corners();
        // Sample every 4th pixel inside the quad and count strong gradients
        a3.b_2 rows = C.k_2.Y(C.k_2.Z(2, frameHeight - 2), 4);
        // The progression fields are used as its first value, last value and step; the loops stop
        // when the index equals the last value.
        int first = rows.K;
        int last = rows.L;
        int step = rows.M;
        int strong = 0;
        int sampled = 0;
        // This skips sampling when the progression is empty, with first past last for the step's
        // direction, as for a very small frame.
        if ((step <= 0 || first > last) && (step >= 0 || last > first)) {
        } else {
            int y = first;
            while (true) {
                a3.b_2 columns = C.k_2.Y(C.k_2.Z(2, frameWidth - 2), 4);
                int first2 = columns.K;
                int last2 = columns.L;
                int step2 = columns.M;
                if ((step2 <= 0 || first2 > last2) && (step2 >= 0 || last2 > first2)) {
                } else {
                    int x = first2;
                    while (true) {
                        float sampleX = x;
                        float sampleY = y;
                        boolean positive = false;
                        boolean negative = false;
                        // A point is inside the quad, or on an edge, when the edge cross products
                        // never have both signs. For the square (0,0), (10,0), (10,10), (0,10),
                        // the point (5,5) gives +50 on the first edge and only positive values
                        // overall. The point (15,5) gives +50 on the first edge and -50 on the
                        // second, so it is outside.
                        for (int edge = 0; edge < 4; edge++) {
                            PixelPoint start = (PixelPoint) corners.get(edge);
                            PixelPoint end = (PixelPoint) corners.get((edge + 1) % 4);
                            float startX = start.x;
                            float startY = start.y;
                            float cross = ((end.x - startX) * (sampleY - startY)) - ((end.y - startY) * (sampleX - startX));
                            if (cross > 0.0f) {
                                positive = true;
                            }
                            if (cross < 0.0f) {
                                negative = true;
                            }
                        }
                        if (!positive || !negative) {
                            int index = (y * frameWidth) + x;
                            sampled++;
                            // The gradient is |right - left| + |below - above|, with & 255 reading
                            // each byte as 0 to 255. A sum above 48 counts as strong.
                            if (Math.abs((framePixels[index + 1] & 255) - (framePixels[index - 1] & 255)) + Math.abs((framePixels[index + frameWidth] & 255) - (framePixels[index - frameWidth] & 255)) > 48) {
                                strong++;
                            }
                        }
                        if (x == last2) {
                            break;
                        }
                        x += step2;
                    }
                }
                if (y == last) {
                    break;
                }
                y += step;
            }
        }
        // The density is the share of strong samples among the inside samples, for example 30 of
        // 200 gives 0.15, and it is 0 when no sample fell inside.
        float edgeDensity = sampled == 0 ? 0.0f : (float) strong / sampled;
        boolean lowConfidence = confidence < 0.85f;
        ArrayList warnings = new ArrayList();
        float aspect = guard.aspect;
        // A tall or wide aspect above 1.55 warns only when the page curvature is under 1 pixel.
        if (aspect > 1.55f && straightness.getCurvaturePx() < 1.0f) {
            warnings.add("aspect=" + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(aspect)}, 1)));
        }
        float stretch = guard.stretch;
        // The stretch warning needs both a detection confidence below 0.85 and a stretch above
        // 0.3.
        if (lowConfidence && stretch > 0.3f) {
            warnings.add("stretch=" + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(stretch)}, 1)));
        }
        // The edge warning needs all three conditions: density above 0.13, curvature above 2.5
        // pixels and stretch above 0.08.
        if (edgeDensity > 0.13f && straightness.getCurvaturePx() > 2.5f && stretch > 0.08f) {
            warnings.add("edges=" + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(edgeDensity)}, 1)) + "/straight=" + String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(straightness.getCurvaturePx())}, 1)));
        }
        // An angle deviation above 30 degrees empties the list, so the assessment is returned
        // unflagged whatever the other warnings were.
        if (guard.maxAngleDeviation > 30.0f) {
            warnings.clear();
        }
        // The first argument is true exactly when at least one warning remains.
        return new ObjectAssessment(!warnings.isEmpty(), warnings, edgeDensity, straightness.getCurvaturePx());
    }
}
