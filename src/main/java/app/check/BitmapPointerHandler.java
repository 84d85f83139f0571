/*
 * Handles pointer input in one of two modes, picked by which constructor ran; both modes share
 * four generic fields whose meaning depends on the mode. Mode 0 fits a bitmap into the measured
 * area and centers it, then hands a StrokeAppender and a DragHandler, both built with the same
 * scale and offsets, to Y.G_2.c. Mode 1 combines a scope, states and a k_2 value and passes them
 * to f3.x_2.e. clampPointToBitmap reverses such a fit for one packed position.
 */
package app.check;

import Y.L0_2;
import Y.a1_2;
import Y.p1_2;
import Y.s0_2;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import G2.Unit;
import K2.Continuation;
import X0.x_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import A1.l_2;
import t0.V_2;
import Z.k_2;
import i0.n0;

public final class BitmapPointerHandler implements PointerInputEventHandler {
    /**
     * The first constructor sets 0 and the second sets 1; invoke sends any value other than 0 to
     * the second path.
     */
    public final int mode;
    public final Object target;
    /**
     * In mode 0 this holds a packed size, with the width in the high 32 bits and the height in the
     * low 32 bits.
     */
    public final V_2 source;
    /**
     * Holds the third constructor argument in mode 0, passed on to StrokeAppender, and the fourth
     * argument in mode 1.
     */
    public final V_2 size;
    public final Object transform;

    /**
     * The second argument is stored in source, the third in size and the fourth in transform.
     */
    public BitmapPointerHandler(Bitmap bitmap, V_2 sizeState, V_2 redoState, V_2 strokesState) {
        this.mode = 0;
        this.target = bitmap;
        this.source = sizeState;
        this.size = redoState;
        this.transform = strokesState;
    }

    @Override
    public final Object invoke(x_2 scope, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Gesture setup runs only when this comparison against 0L fails; otherwise the
                // method returns Unit without installing anything.
                if (!l_2.a(y.c_2.l(this.source), 0L)) {
                    V_2 strokesState = (V_2) this.transform;
                    Bitmap bitmap = (Bitmap) this.target;
                    // Scale the bitmap to fit the measured size and center it.
                    float width = (int) (((l_2) this.source.getValue()).a >> 32);
                    float height = (int) (((l_2) this.source.getValue()).a & 4294967295L);
                    // Using min keeps the whole bitmap visible. Example: a 1000x800 area and a
                    // 2000x1000 bitmap give scale min(0.5, 0.8) = 0.5, a drawn size of 1000x500,
                    // offsetX 0 and offsetY (800-500)/2 = 150.
                    float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
                    float offsetX = (((int) (((l_2) this.source.getValue()).a >> 32)) - (bitmap.getWidth() * scale)) / 2.0f;
                    float offsetY = (((int) (((l_2) this.source.getValue()).a & 4294967295L)) - (bitmap.getHeight() * scale)) / 2.0f;
                    Object result = Y.G_2.c(scope, new StrokeAppender(this.size, strokesState, offsetX, scale, bitmap, offsetY), new G3.a_2(1), new G3.a_2(1), new DragHandler(offsetX, scale, bitmap, offsetY, strokesState), continuation);
                    // Returning the suspended marker lets the caller resume this handler later;
                    // any other result falls through to return Unit.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                break;
            default:
                Y.P_2 defaultValue = p1_2.a;
                Object result = f3.x_2.e(new a1_2(scope, new n0((f3.v_2) this.target, this.source, (k_2) this.transform, null), new L0_2(this.size, 2), new s0_2(scope), null), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any result that is not the suspended marker is replaced by Unit, so the caller
                // only ever sees Unit or the marker.
                if (result != coroutineSingletons) {
                    result = unit;
                }
                if (result == coroutineSingletons) {
                    return result;
                }
                break;
        }
        return unit;
    }

    /**
     * Unlike the first constructor, this one stores its third argument in transform and its fourth
     * in size.
     */
    public BitmapPointerHandler(f3.v_2 coroutineScope, V_2 sourceState, k_2 transformValue, V_2 sizeState) {
        this.mode = 1;
        this.target = coroutineScope;
        this.source = sourceState;
        this.transform = transformValue;
        this.size = sizeState;
    }

    // Maps a packed position to bitmap pixel coordinates, clamped to the bitmap bounds.
    public static final long clampPointToBitmap(float offsetX, float scale, Bitmap bitmap, float offsetY, long position) {
        // Undoes the fit from invoke before bounding. With offsets 0 and 150 and scale 0.5, the
        // pointer (300, 200) gives (600, 100) before C.k_2.t is applied with 0 and width-1.
        float x = C.k_2.t((Float.intBitsToFloat((int) (position >> 32)) - offsetX) / scale, 0.0f, bitmap.getWidth() - 1.0f);
        float y = C.k_2.t((Float.intBitsToFloat((int) (position & 4294967295L)) - offsetY) / scale, 0.0f, bitmap.getHeight() - 1.0f);
        long xBits = Float.floatToRawIntBits(x);
        // x goes into the high half and y is masked into the low 32 bits, so y's sign bit cannot
        // spill into x; this is the same layout that was read from position.
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }
}
