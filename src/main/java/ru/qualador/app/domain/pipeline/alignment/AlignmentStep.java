/*
 * Wraps a fixed set of inputs (two grey frames, a float array, three s_2 values, a
 * FrameAligner.RefinePass and a variant code) so that the c_2 method k can be called with only a
 * Double. k forwards all of these plus that number to a static FrameAligner method.
 */
package ru.qualador.app.domain.pipeline.alignment;

import app.model.GrayFrame;

import U2.c_2;

import V2.s_2;

public final class AlignmentStep implements c_2 {
    public final int variant;
    public final GrayFrame left;
    public final GrayFrame right;
    public final float[] lGrad;
    public final s_2 onFirst;
    public final s_2 onSecond;
    public final FrameAligner.RefinePass step8;
    public final s_2 onThird;

    public AlignmentStep(GrayFrame left, GrayFrame right, float[] lGrad, s_2 onFirst, s_2 onSecond, FrameAligner.RefinePass step8, s_2 onThird, int variant) {
        this.variant = variant;
        this.left = left;
        this.right = right;
        this.lGrad = lGrad;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.step8 = step8;
        this.onThird = onThird;
    }

    // Shared by two scoring functions; the variant selects which one runs.
    @Override
    public final Object k(Object value) {
        int variant = this.variant;
        // The value must be a non-null Double; anything else fails the cast or the unboxing with
        // an exception.
        double argument = (Double) value;
        s_2 first = this.onFirst;
        s_2 second = this.onSecond;
        FrameAligner.RefinePass step = this.step8;
        s_2 third = this.onThird;
        switch (variant) {
            case 0:
                return FrameAligner.scoreAtScale(this.left, this.right, this.lGrad, first, second, step, third, argument);
            // Any variant other than 0, including negative ones, goes to scoreAtAngle.
            default:
                return FrameAligner.scoreAtAngle(this.left, this.right, this.lGrad, first, second, step, third, argument);
        }
    }
}
