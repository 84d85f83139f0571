/*
 * Holds several scan-screen callbacks in one class and switches on kind. One kind returns an
 * executor shutdown action, one hands back its payload, and every other kind draws the glare mask.
 */
package collections;

import app.analysis.FrameAnalysis;
import app.camera.helpers.CameraUiUtils;

/**
 * The scan screen's small lambdas by kind: 2 the executor's dispose effect (shuts it down), 3 the preview view's factory,
 * 4 the live glare overlay (a dot over each glare cell of the analysis grid).
 */
public final class TaggedLambda implements functions.Callback1 {
    /** Half-transparent red. */
    static final long GLARE_COLOR = 0x59FF0000L << 32;
    final int kind;
    final Object payload;

    public TaggedLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 2:
                // The shutdown is returned as a function to run later; it is not run when invoke
                // is called.
                return (kotlin.jvm.functions.Function0<Object>) () -> {
                    ((java.util.concurrent.ExecutorService) payload).shutdown();
                    return G2.o_2.a;
                };
            case 3:
                // payload is returned whatever arg is.
                return payload;
            default:
                O0.DrawScope scope = (O0.DrawScope) arg;
                FrameAnalysis glare = (FrameAnalysis) payload;
                float cell = scope.J(6);
                for (int y = 0; y < glare.getHeight(); y++) {
                    for (int x = 0; x < glare.getWidth(); x++) {
                        // The mask is row-major, y * width + x. For example, cell (2, 1) with a
                        // cell size of 12 gets a dot centred at (30, 18) with radius 6.
                        if (glare.getMask()[y * glare.getWidth() + x]) {
                            O0.DrawScope.E(scope, GLARE_COLOR, cell / 2, CameraUiUtils.packFloatPair((x + 0.5F) * cell, (y + 0.5F) * cell), null, 0);
                        }
                    }
                }
                return G2.o_2.a;
        }
    }
}
