package app.alignment;

import app.model.GrayFrame;

import ru.qualador.app.domain.pipeline.alignment.DenseAligner;

/**
 * Coroutine body that runs the dense estimate on a captured frame pair.
 */
public final class EstimateDenseAltTask extends M2.j_2 implements U2.e_2 {
    public final G2.g_2 framePair;

    public EstimateDenseAltTask(G2.g_2 framePair, K2.d_2 continuation) {
        super(2, continuation);
        this.framePair = framePair;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f3.v_2 coroutineScope = (f3.v_2)scope;
        return ((EstimateDenseAltTask)l((K2.d_2)continuation, coroutineScope)).o(G2.o_2.a);
    }

    @Override
    public final K2.d_2 l(K2.d_2 completion, Object value) {
        return new EstimateDenseAltTask(this.framePair, completion);
    }

    @Override
    public final Object o(Object object) {
        V0.c_2.b0(object);
        // K is passed as the first frame and L as the second. Swapping them reverses the
        // estimate's direction.
        return DenseAligner.INSTANCE.estimate((GrayFrame)this.framePair.K, (GrayFrame)this.framePair.L);
    }
}
