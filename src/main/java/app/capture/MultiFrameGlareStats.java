/*
 * Measures how much glare several frames share by masking each one and counting pixels against the
 * first frame's grid: the two frames held in state and a third passed in are gathered into one
 * list. Every usable frame is shrunk by one common factor, aligned to the shrunken reference,
 * masked with the same masker and threshold, and resized to the reference size if needed. Each
 * reference pixel is then counted once if any mask marks it and once if every mask does. The
 * result carries the any-glare fraction in its first two fields and the every-glare fraction in
 * its third, or zeros when too little is usable.
 */
package app.capture;

import app.model.GlareMask;
import app.model.GrayFrame;
import app.analysis.ImageQuality;

import f3.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.qualador.app.domain.pipeline.alignment.FrameAligner;
import ru.qualador.app.domain.pipeline.glare.MorphologyGlareMasker;

import t0.V_2;

public final class MultiFrameGlareStats extends M2.j_2 implements U2.e_2 {
    public final GrayFrame thirdFrame;
    public final V_2 firstFrameState;
    public final V_2 secondFrameState;

    /**
     * The three inputs are stored unchanged, and the body reads only these fields.
     */
    public MultiFrameGlareStats(GrayFrame thirdFrame, V_2 firstFrameState, V_2 secondFrameState, K2.d_2 continuation) {
        super(2, continuation);
        this.thirdFrame = thirdFrame;
        this.firstFrameState = firstFrameState;
        this.secondFrameState = secondFrameState;
    }

    @Override
    public final K2.d_2 l(K2.d_2 continuation, Object obj) {
        // Builds a fresh instance over the same three inputs, bound to the given continuation, so
        // each run starts from the captured frames.
        return new MultiFrameGlareStats(this.thirdFrame, this.firstFrameState, this.secondFrameState, continuation);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        v_2 scope = (v_2) p1;
        // Rebuilds the instance with the supplied continuation, then runs the body right away.
        return ((MultiFrameGlareStats) l((K2.d_2) p2, scope)).o(G2.o_2.a);
    }

    @Override
    public final Object o(Object obj) {
        V0.c_2.b0(obj);
        GrayFrame firstFrame = (GrayFrame) this.firstFrameState.getValue();
        V2.k_2.b(firstFrame);
        GrayFrame secondFrame = (GrayFrame) this.secondFrameState.getValue();
        V2.k_2.b(secondFrame);
        List frames = H2.p_2.c0(new GrayFrame[]{firstFrame, secondFrame, this.thirdFrame});
        // Fewer than two frames leaves nothing to compare, so all three fractions are zero.
        if (frames.size() < 2) {
            return new ImageQuality(0.0f, 0.0f, 0.0f);
        }
        // The first available frame is the reference the others are aligned to
        GrayFrame grayFrame = (GrayFrame) H2.o_2.r0(frames);
        int i = grayFrame.width;
        int i2 = grayFrame.height;
        // Picks one integer shrink factor from the larger reference side, at least 1: 1920x1080
        // gives 1920/240 = 8, and 200x100 gives 0, raised to 1.
        int max = Math.max(1, Math.max(i, i2) / 240);
        FrameAligner frameAligner = FrameAligner.INSTANCE;
        GrayFrame smallReference = frameAligner.downsample(grayFrame, max);
        // A shrunken reference under 8 pixels on either side is too small to measure, so zeros are
        // returned.
        if (smallReference.width < 8 || smallReference.height < 8) {
            return new ImageQuality(0.0f, 0.0f, 0.0f);
        }
        int targetHeight = smallReference.height;
        MorphologyGlareMasker masker = new MorphologyGlareMasker(0, 0, false, false, 0, 0, 0, 127, null);
        ArrayList masks = new ArrayList(frames.size());
        // The reference mask goes in at index 0; later frames are aligned and resized to match it.
        masks.add(masker.mask(smallReference, 0.94f));
        int size = frames.size();
        for (int i3 = 1; i3 < size; i3++) {
            GrayFrame grayFrame2 = (GrayFrame) frames.get(i3);
            // Frames whose full-size width or height differ from the reference are skipped without
            // error, so they add no mask.
            if (grayFrame2.width == grayFrame.width && grayFrame2.height == i2) {
                GrayFrame smallFrame = frameAligner.downsample(grayFrame2, max);
                // Only the first frame of the alignment result, the moved frame, is masked.
                GlareMask mask = masker.mask(
                        (GrayFrame) frameAligner.align(smallReference, smallFrame, frameAligner.estimate(smallReference, smallFrame)).getFirst(),
                        0.94f);
                int maskWidth = mask.width;
                int targetWidth = smallReference.width;
                int maskHeight = mask.height;
                if (maskWidth != targetWidth || maskHeight != targetHeight) {
                    // Nearest-neighbour resampling of the mask to the reference size
                    boolean[] pixels = new boolean[targetWidth * targetHeight];
                    for (int row = 0; row < targetHeight; row++) {
                        // Maps each target row to a source row by integer scaling: with 5 mask
                        // rows and 10 target rows, row 7 reads source row 35/10 = 3.
                        int sourceRow = C.k_2.u(row * maskHeight / targetHeight, 0, maskHeight - 1);
                        for (int column = 0; column < targetWidth; column++) {
                            int sourceWidth = mask.width;
                            int sourceColumn = C.k_2.u(column * sourceWidth / targetWidth, 0, sourceWidth - 1);
                            int index = row * targetWidth + column;
                            // Any source coordinate outside the mask throws an
                            // IllegalArgumentException naming the coordinates and the mask size.
                            if (sourceColumn < 0 || sourceColumn >= sourceWidth || sourceRow < 0 || sourceRow >= maskHeight) {
                                String message = "\u041f\u0438\u043a\u0441\u0435\u043b\u044c (" + sourceColumn + ", " + sourceRow
                                        + ") \u0432\u043d\u0435 \u043c\u0430\u0441\u043a\u0438 " + sourceWidth + "x" + maskHeight;
                                throw new IllegalArgumentException(message);
                            }
                            // Masks are read row-major, so pixel (column, row) is at width * row +
                            // column.
                            pixels[index] = mask.mask[sourceWidth * sourceRow + sourceColumn];
                        }
                    }
                    mask = new GlareMask(targetWidth, targetHeight, pixels);
                }
                masks.add(mask);
            }
        }
        // If every other frame was skipped for size, only the reference mask is left and no
        // overlap can be measured.
        if (masks.size() < 2) {
            return new ImageQuality(0.0f, 0.0f, 0.0f);
        }
        GlareMask glareMask = (GlareMask) masks.get(0);
        int i6 = glareMask.width * glareMask.height;
        // Counts pixels with glare in any frame and in every frame
        int anyGlare = 0;
        int everyGlare = 0;
        for (int index = 0; index < i6; index++) {
            Iterator it = masks.iterator();
            boolean inAny = false;
            boolean inEvery = true;
            while (it.hasNext()) {
                Object next = it.next();
                GlareMask glareMask2 = (GlareMask) next;
                // A mask holding fewer pixels than the reference counts as clear at the extra
                // indexes, which also keeps those pixels out of the every-glare count.
                boolean isGlareAt = index < glareMask2.width * glareMask2.height ? glareMask2.isGlareAt(index) : false;
                if (isGlareAt) {
                    inAny = true;
                } else {
                    inEvery = false;
                }
            }
            if (inAny) {
                anyGlare++;
            }
            if (inEvery) {
                everyGlare++;
            }
        }
        glareMask = (GlareMask) masks.get(0);
        int i10 = glareMask.width * glareMask.height;
        // Guards the division so an empty reference mask cannot divide by zero.
        float f = i10 >= 1 ? i10 : 1;
        // With 100 reference pixels, 12 marked in some mask and 3 marked in all, this gives (0.12,
        // 0.12, 0.03).
        return new ImageQuality(anyGlare / f, anyGlare / f, everyGlare / f);
    }
}
