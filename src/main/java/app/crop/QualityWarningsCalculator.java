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

/**
 * Computes quality warnings for a detected quad from aspect, stretch and edge-density checks. All
 * warnings are discarded when the angle deviation is too large.
 */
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
        GrayFrame grayFrame = this.$frame;
        V2.Intrinsics.e(grayFrame, "frame");
        Quad quad = this.$corners;
        Guard guardAnalyze = GuardAnalyzer.analyze(quad);
        Quad quad2 = guardAnalyze.bbox;
        Iterator it = quad2.corners().iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        float f = ((PixelPoint) it.next()).x;
        while (it.hasNext()) {
            f = Math.min(f, ((PixelPoint) it.next()).x);
        }
        int i = grayFrame.width;
        // Left and top are clamped to at most size - 2, and right and bottom to at least left + 1
        // or top + 1, so the crop is always at least 2 px in each direction. For width 100, a box
        // from -5 to 0.3 becomes columns 0 to 1.
        int iClampInt = C.k_2.u((int) f, 0, i - 2);
        Iterator it2 = quad2.corners().iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        float f2 = ((PixelPoint) it2.next()).y;
        while (it2.hasNext()) {
            f2 = Math.min(f2, ((PixelPoint) it2.next()).y);
        }
        int i2 = grayFrame.height;
        int iClampInt2 = C.k_2.u((int) f2, 0, i2 - 2);
        Iterator it3 = quad2.corners().iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        float f3 = ((PixelPoint) it3.next()).x;
        while (it3.hasNext()) {
            f3 = Math.max(f3, ((PixelPoint) it3.next()).x);
        }
        int iClampInt3 = C.k_2.u((int) f3, iClampInt + 1, i - 1);
        Iterator it4 = quad2.corners().iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        float f4 = ((PixelPoint) it4.next()).y;
        while (it4.hasNext()) {
            f4 = Math.max(f4, ((PixelPoint) it4.next()).y);
        }
        int iClampInt4 = C.k_2.u((int) f4, iClampInt2 + 1, i2 - 1);
        // Crop the bounding box of the quad for the straightness measurement
        int i3 = (iClampInt3 - iClampInt) + 1;
        int i4 = (iClampInt4 - iClampInt2) + 1;
        int i5 = i3 * i4;
        byte[] bArr = new byte[i5];
        byte[] bArr2 = grayFrame.pixels;
        for (int i6 = 0; i6 < i4; i6++) {
            for (int i7 = 0; i7 < i3; i7++) {
                // Row-major copy: the source offset is (top + row) * frameWidth + left + column.
                bArr[(i6 * i3) + i7] = bArr2[((iClampInt2 + i6) * i) + iClampInt + i7];
            }
        }
        GrayFrame grayFrame2 = new GrayFrame(bArr, i3, i4);
        PageStraightness.Result resultMeasure = PageStraightness.INSTANCE.measure(grayFrame2);
        List listCorners = quad.corners();
        // Sample every 4th pixel outside the quad and count strong gradients
        a3.b_2 intProgressionStepBy = C.k_2.Y(C.k_2.Z(2, i2 - 2), 4);
        int first = intProgressionStepBy.K;
        int last = intProgressionStepBy.L;
        int step = intProgressionStepBy.M;
        int iH = 0;
        int i8 = 0;
        if ((step <= 0 || first > last) && (step >= 0 || last > first)) {
        } else {
            int i9 = first;
            while (true) {
                // The grid starts 2 px in and steps by 4 up to the range bound, so the neighbours
                // at ±1 and ±width read below stay inside the pixel array.
                a3.b_2 intProgressionStepBy2 = C.k_2.Y(C.k_2.Z(2, i - 2), 4);
                int first2 = intProgressionStepBy2.K;
                int last2 = intProgressionStepBy2.L;
                int step2 = intProgressionStepBy2.M;
                if ((step2 <= 0 || first2 > last2) && (step2 >= 0 || last2 > first2)) {
                } else {
                    int i10 = first2;
                    while (true) {
                        float f5 = i10;
                        float f6 = i9;
                        boolean z = false;
                        boolean z2 = false;
                        for (int i11 = 0; i11 < 4; i11++) {
                            PixelPoint pixelPoint = (PixelPoint) listCorners.get(i11);
                            PixelPoint pixelPoint2 = (PixelPoint) listCorners.get((i11 + 1) % 4);
                            float f7 = pixelPoint.x;
                            float f8 = pixelPoint.y;
                            // Cross product of each edge with the sample point. A sample counts
                            // only if no two edges disagree in sign, which holds inside or on the
                            // border of a convex quad in either winding.
                            float f9 = ((pixelPoint2.x - f7) * (f6 - f8)) - ((pixelPoint2.y - f8) * (f5 - f7));
                            if (f9 > 0.0f) {
                                z = true;
                            }
                            if (f9 < 0.0f) {
                                z2 = true;
                            }
                        }
                        if (!z || !z2) {
                            int i12 = (i9 * i) + i10;
                            i8++;
                            // The gradient is |right - left| + |below - above| on unsigned byte
                            // values. A sum above 48 counts the sample as strong.
                            if (Math.abs((bArr2[i12 + 1] & 255) - (bArr2[i12 - 1] & 255)) + Math.abs((bArr2[i12 + i] & 255) - (bArr2[i12 - i] & 255)) > 48) {
                                iH++;
                            }
                        }
                        if (i10 == last2) {
                            break;
                        }
                        i10 += step2;
                    }
                }
                if (i9 == last) {
                    break;
                }
                i9 += step;
            }
        }
        // Edge density is strong samples over sampled ones, and 0 when nothing was sampled. For
        // example, 13 of 100 gives 0.13, which does not pass the strict 0.13 check below.
        float f10 = i8 == 0 ? 0.0f : (float) iH / i8;
        boolean z3 = confidence < 0.85f;
        ArrayList arrayList = new ArrayList();
        float f11 = guardAnalyze.aspect;
        if (f11 > 1.55f && resultMeasure.getCurvaturePx() < 1.0f) {
            arrayList.add("aspect=" + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f11)}, 1)));
        }
        float f12 = guardAnalyze.stretch;
        if (z3 && f12 > 0.3f) {
            arrayList.add("stretch=" + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f12)}, 1)));
        }
        if (f10 > 0.13f && resultMeasure.getCurvaturePx() > 2.5f && f12 > 0.08f) {
            arrayList.add("edges=" + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f10)}, 1)) + "/straight=" + String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(resultMeasure.getCurvaturePx())}, 1)));
        }
        // A maximum angle deviation above 30 clears every warning, so the assessment then reports
        // no problem.
        if (guardAnalyze.maxAngleDeviation > 30.0f) {
            arrayList.clear();
        }
        // The flag is true exactly when at least one warning text remains.
        return new ObjectAssessment(!arrayList.isEmpty(), arrayList, f10, resultMeasure.getCurvaturePx());
    }
}
