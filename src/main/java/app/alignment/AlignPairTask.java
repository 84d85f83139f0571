/*
 * Runs one frame alignment as a task object. The constructor captures both grayscale frames and
 * the similarity setting. g builds a fresh copy bound to the given continuation through l and runs
 * that copy's o, which passes the three captured values to FrameAligner.INSTANCE.align and returns
 * the result unchanged.
 */
package app.alignment;

import app.model.GrayFrame;

import ru.qualador.app.domain.pipeline.alignment.FrameAligner;

public final class AlignPairTask extends M2.j_2 implements U2.e_2 {
    public final GrayFrame firstFrame;

    public final GrayFrame secondFrame;

    public final FrameAligner.Similarity similarity;

    public AlignPairTask(GrayFrame firstFrame, GrayFrame secondFrame, FrameAligner.Similarity similarity, K2.d_2 continuation) {
        super(2, continuation);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.similarity = similarity;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f3.v_2 coroutineScope = (f3.v_2)scope;
        return ((AlignPairTask)l((K2.d_2)continuation, coroutineScope)).o(G2.o_2.a);
    }

    @Override
    public final K2.d_2 l(K2.d_2 completion, Object value) {
        // The copy carries the same frames and setting; the value argument is not used.
        return new AlignPairTask(this.firstFrame, this.secondFrame, this.similarity, completion);
    }

    @Override
    public final Object o(Object object) {
        V0.c_2.b0(object);
        return FrameAligner.INSTANCE.align(this.firstFrame, this.secondFrame, this.similarity);
    }
}
