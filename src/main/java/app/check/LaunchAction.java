package app.check;

import app.editor.EditorScreenKt;

public final class LaunchAction implements U2.e_2 {
    public final long delay;
    public final Integer count;
    public final U2.a_2 onEnd;
    public final U2.a_2 onStart;
    public final U2.a_2 onStep;
    public final U2.a_2 onStop;

    public LaunchAction(long j, Integer num, U2.a_2 actionBlock, U2.a_2 actionBlock2, U2.a_2 actionBlock3, U2.a_2 actionBlock4, int i) {
        this.delay = j;
        this.count = num;
        this.onStart = actionBlock;
        this.onEnd = actionBlock2;
        this.onStep = actionBlock3;
        this.onStop = actionBlock4;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        t0.n_2 composer = (t0.n_2) obj;
        ((Integer) obj2).intValue();
        // The constructor takes the callbacks in the order onStart, onEnd, onStep, onStop, and
        // EditorScreen gets them in the same order. All four share one type, so a swap would still
        // compile.
        EditorScreenKt.EditorScreen(this.delay, this.count, this.onStart, this.onEnd, this.onStep, this.onStop, composer, t0.b_2.w(1));
        return G2.o_2.a;
    }
}
