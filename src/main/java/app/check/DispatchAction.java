/*
 * Runs one of six operations on a target and an argument that are fixed at construction; the kind
 * chooses which. The operations are: pass a page to a callback; clear the scheduler's pending
 * input and project id, then run a callback; reset the crop corners from a frame; send a float
 * read from state to a callback; launch observePinState in a scope; and, as the default, call
 * m2.p_2.e with the argument and false. Every branch returns the unit value.
 */
package app.check;

import app.container.AppContainer;
import app.quad.CornerPoint;
import app.mode.ObservePinStateKt;
import app.model.GrayFrame;
import app.model.PageSummary;
import app.model.PixelPoint;
import app.model.Quad;
import java.util.List;

public final class DispatchAction implements U2.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // The target must be a one-argument callback and the argument a PageSummary; otherwise
            // the cast fails when the action runs.
            case 0:
                ((U2.c_2) this.target).k((PageSummary) this.argument);
                return G2.o_2.a;
            case 1:
                scheduling.Scheduler cameraView = ((AppContainer) this.target).scheduler;
                // The scheduler's pending input and target document are cleared before the
                // callback runs, so the callback sees them as null.
                cameraView.pendingInput = null;
                cameraView.projectId = null;
                ((U2.a_2) this.argument).a();
                return G2.o_2.a;
            case 2:
                // resets the crop corners to the default quad of the frame
                GrayFrame grayFrame = (GrayFrame) this.target;
                // A null frame leaves the corner state untouched.
                if (grayFrame != null) {
                    // Corners are stored clockwise from the top left: top-left, top-right,
                    // bottom-right, bottom-left. Code that reads the list by index depends on this
                    // order.
                    CornerPoint[] corners = new CornerPoint[4];
                    Quad quad = app.geometry.DefaultQuads.forFrame(0.06f, grayFrame.width, grayFrame.height);
                    PixelPoint pixelPoint = quad.topLeft;
                    corners[0] = new CornerPoint(pixelPoint.x, pixelPoint.y);
                    PixelPoint pixelPoint2 = quad.topRight;
                    corners[1] = new CornerPoint(pixelPoint2.x, pixelPoint2.y);
                    PixelPoint pixelPoint3 = quad.bottomRight;
                    corners[2] = new CornerPoint(pixelPoint3.x, pixelPoint3.y);
                    PixelPoint pixelPoint4 = quad.bottomLeft;
                    corners[3] = new CornerPoint(pixelPoint4.x, pixelPoint4.y);
                    List list = H2.p_2.c0(corners);
                    ((t0.V_2) this.argument).setValue(list);
                }
                return G2.o_2.a;
            // The Float sent to the callback is whatever g() returns on the argument at the moment
            // the action runs.
            case 3:
                ((U2.c_2) this.target).k(Float.valueOf(((t0.Z_2) this.argument).g()));
                return G2.o_2.a;
            case 4:
                // f3.x_2.r is called with the target scope, null and 3. The lambda passes
                // observePinState the scope and continuation it receives, together with the
                // container held in argument.
                f3.x_2.r((f3.v_2) this.target, null, (kotlin.jvm.functions.Function2) (s, c) -> ObservePinStateKt.observePinState((kotlinx.coroutines.CoroutineScope) s, (AppContainer) this.argument, (kotlin.coroutines.Continuation) c), 3);
                return G2.o_2.a;
            // Every kind from 5 upward, and any negative kind, ends up here.
            default:
                ((m2.p_2) this.target).e((l2.j_2) this.argument, false);
                return G2.o_2.a;
        }
    }
}
