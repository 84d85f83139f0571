/*
 * Holds a kind code and two objects whose types depend on it, and runs one of three cleanups when
 * the callback fires, ignoring the callback's argument. Kind 0 releases a Surface and its
 * SurfaceTexture. Kind 1 and every other kind close an output, take its surface out of the
 * processor's map and pass it to the processor's renderer.
 */
package E;

import I.n_2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Release callbacks for provided surfaces; {@code a} selects which one runs.
 */
public final class e_2 implements Q1.a_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    @Override
    public final void a(Object value) {
        // The casts below throw ClassCastException unless b and c have the types this kind
        // expects, and any kind other than 0 or 1 needs a J.e_2 in b.
        switch (this.a) {
            case 0: {
                ((Surface) this.b).release();
                ((SurfaceTexture) c).release();
                return;
            }
            case 1: {
                I.e_2 processor = (I.e_2) this.b;
                n_2 output = (n_2) c;
                output.close();
                // Removing the entry means a second callback for the same output finds null and
                // skips the renderer calls.
                Surface currentSurface = (Surface) processor.h.remove(output);
                if (currentSurface != null) {
                    I.g_2 renderer = processor.a;
                    K.i_2.d((AtomicBoolean) renderer.M, true);
                    K.i_2.c((Thread) renderer.O);
                    renderer.s(currentSurface, true);
                }
                return;
            }
            default: {
                J.e_2 processor = (J.e_2) this.b;
                n_2 output = (n_2) c;
                output.close();
                Surface activeSurface = (Surface) processor.h.remove(output);
                if (activeSurface != null) {
                    I.g_2 renderer = processor.a;
                    K.i_2.d((AtomicBoolean) renderer.M, true);
                    K.i_2.c((Thread) renderer.O);
                    renderer.s(activeSurface, true);
                }
                return;
            }
        }
    }
}
