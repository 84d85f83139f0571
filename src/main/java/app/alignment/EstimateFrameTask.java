/*
 * Runs FrameAligner.INSTANCE.estimate on two grayscale frames captured at construction. g creates
 * a copy with the supplied continuation through l and executes its o, which returns whatever
 * estimate yields.
 */
package app.alignment;

import app.model.GrayFrame;

import ru.qualador.app.domain.pipeline.alignment.FrameAligner;

public final class EstimateFrameTask extends M2.j_2 implements U2.e_2 {
    public final GrayFrame first;

    public final GrayFrame second;

    public EstimateFrameTask(GrayFrame first, GrayFrame second, K2.d_2 continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f3.v_2 coroutineScope = (f3.v_2)scope;
        return ((EstimateFrameTask)l((K2.d_2)continuation, coroutineScope)).o(G2.o_2.a);
    }

    @Override
    public final K2.d_2 l(K2.d_2 completion, Object value) {
        return new EstimateFrameTask(this.first, this.second, completion);
    }

    @Override
    public final Object o(Object object) {
        V0.c_2.b0(object);
        // Argument order follows the constructor: first goes in before second, so swapping the
        // fields swaps the estimate's direction.
        return FrameAligner.INSTANCE.estimate(this.first, this.second);
    }
}
