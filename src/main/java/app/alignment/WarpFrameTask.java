/*
 * Warps the second frame of a G2.g_2 pair with a dense field and returns a GrayFrame whether or
 * not warping happens. g makes a copy tied to the continuation through l and runs its o.
 */
package app.alignment;

import app.model.GrayFrame;

import ru.qualador.app.domain.pipeline.alignment.DenseAligner;

public final class WarpFrameTask extends M2.j_2 implements U2.e_2 {
    public final DenseAligner.Field warpField;

    public final G2.g_2 framePair;

    public WarpFrameTask(DenseAligner.Field warpField, G2.g_2 framePair, K2.d_2 continuation) {
        super(2, continuation);
        this.warpField = warpField;
        this.framePair = framePair;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f3.v_2 coroutineScope = (f3.v_2)scope;
        return ((WarpFrameTask)l((K2.d_2)continuation, coroutineScope)).o(G2.o_2.a);
    }

    @Override
    public final K2.d_2 l(K2.d_2 completion, Object value) {
        return new WarpFrameTask(this.warpField, this.framePair, completion);
    }

    // Falls back to the unwarped second frame when there is no field or warping fails.
    @Override
    public final Object o(Object object) {
        V0.c_2.b0(object);
        G2.g_2 pair = this.framePair;
        DenseAligner.Field field = this.warpField;
        // Only L is used; the first frame, K, is never read. When no warp result comes back, the
        // returned frame is the same pair.L reference, not a copy.
        if (field != null) {
            GrayFrame warped = DenseAligner.INSTANCE.warp((GrayFrame)pair.L, field);
            if (warped != null) {
                return warped;
            }
        }
        return (GrayFrame)pair.L;
    }
}
