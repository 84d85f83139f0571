/*
 * Compares glare between two frames of equal size: both are shrunk by one factor, the second is
 * aligned to the first, each aligned frame is masked, and every pixel is sorted into glare in
 * both, only the first, or only the second. The result holds the share of pixels with glare in the
 * first frame, in the second, and in both.
 */
package app.capture;

import app.model.GlareMask;
import app.model.GrayFrame;
import app.analysis.ImageQuality;

import f3.v_2;

import ru.qualador.app.domain.pipeline.alignment.FrameAligner;
import ru.qualador.app.domain.pipeline.glare.MorphologyGlareMasker;

public final class PairGlareStats extends M2.j_2 implements U2.e_2 {
    public final GrayFrame frameA;
    public final GrayFrame frameB;

    public PairGlareStats(GrayFrame frameA, GrayFrame frameB, K2.d_2 continuation) {
        super(2, continuation);
        this.frameA = frameA;
        this.frameB = frameB;
    }

    @Override
    public final K2.d_2 l(K2.d_2 continuation, Object obj) {
        return new PairGlareStats(this.frameA, this.frameB, continuation);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        v_2 scope = (v_2) p1;
        return ((PairGlareStats) l((K2.d_2) p2, scope)).o(G2.o_2.a);
    }

    @Override
    public final Object o(Object obj) {
        V0.c_2.b0(obj);
        GrayFrame grayFrame = this.frameA;
        GrayFrame grayFrame2 = this.frameB;
        // Frames of different size are not compared; unlike the other early exit, this one sets
        // the third field to 1.0.
        if (grayFrame.width != grayFrame2.width || grayFrame.height != grayFrame2.height) {
            return new ImageQuality(0.0f, 0.0f, 1.0f);
        }
        // Uses the same shrink rule as the multi-frame version: the larger side divided by 240, at
        // least 1.
        int max = Math.max(1, Math.max(grayFrame.width, grayFrame.height) / 240);
        FrameAligner frameAligner = FrameAligner.INSTANCE;
        GrayFrame downsample = frameAligner.downsample(grayFrame, max);
        GrayFrame downsample2 = frameAligner.downsample(grayFrame2, max);
        if (downsample.width < 8 || downsample.height < 8) {
            return new ImageQuality(0.0f, 0.0f, 0.0f);
        }
        // Both members of the alignment result are used here, so each mask comes from the aligned
        // pair and not from the raw downsample.
        kotlin.Pair<GrayFrame, GrayFrame> align = frameAligner.align(downsample, downsample2, frameAligner.estimate(downsample, downsample2));
        GrayFrame grayFrame3 = align.getFirst();
        GrayFrame grayFrame4 = align.getSecond();
        MorphologyGlareMasker morphologyGlareMasker = new MorphologyGlareMasker(0, 0, false, false, 0, 0, 0, 127, null);
        GlareMask mask = morphologyGlareMasker.mask(grayFrame3, 0.94f);
        GlareMask mask2 = morphologyGlareMasker.mask(grayFrame4, 0.94f);
        // The loop length comes from the first aligned frame, so both masks are expected to hold
        // at least that many pixels.
        int pixelCount = grayFrame3.pixelCount();
        // Glare in both frames, only in the first, only in the second
        int both = 0;
        int firstOnly = 0;
        int secondOnly = 0;
        for (int index = 0; index < pixelCount; index++) {
            boolean isGlareAt = mask.isGlareAt(index);
            boolean isGlareAt2 = mask2.isGlareAt(index);
            if (isGlareAt && isGlareAt2) {
                both++;
            }
            if (isGlareAt && !isGlareAt2) {
                firstOnly++;
            }
            if (!isGlareAt && isGlareAt2) {
                secondOnly++;
            }
        }
        int i5 = grayFrame3.pixelCount();
        float f = i5 >= 1 ? i5 : 1;
        // With 1000 pixels, 20 in both, 30 only in the first and 10 only in the second, this gives
        // (0.05, 0.03, 0.02).
        return new ImageQuality((firstOnly + both) / f, (secondOnly + both) / f, both / f);
    }
}
