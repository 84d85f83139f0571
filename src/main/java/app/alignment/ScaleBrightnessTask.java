/*
 * Scales the brightness of one grayscale frame by a captured factor through
 * FrameAligner.INSTANCE.scaleBrightness. g creates a copy bound to the continuation through l and
 * runs its o.
 */
package app.alignment;

import app.model.GrayFrame;

import ru.qualador.app.domain.pipeline.alignment.FrameAligner;

public final class ScaleBrightnessTask extends M2.j_2 implements U2.e_2 {
    public final GrayFrame frame;

    public final float factor;

    public ScaleBrightnessTask(GrayFrame frame, float factor, K2.d_2 continuation) {
        super(2, continuation);
        this.frame = frame;
        this.factor = factor;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f3.v_2 coroutineScope = (f3.v_2)scope;
        return ((ScaleBrightnessTask)l((K2.d_2)continuation, coroutineScope)).o(G2.o_2.a);
    }

    @Override
    public final K2.d_2 l(K2.d_2 completion, Object value) {
        return new ScaleBrightnessTask(this.frame, this.factor, completion);
    }

    @Override
    public final Object o(Object object) {
        V0.c_2.b0(object);
        // The third argument, 239, is fixed here; callers can only vary the frame and the factor.
        return FrameAligner.INSTANCE.scaleBrightness(this.frame, this.factor, 239);
    }
}
