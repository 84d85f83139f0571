/*
 * Reads a bitmap's pixels into one int array as a coroutine body. l builds a new instance that
 * keeps the same bitmap and ignores its value argument. invoke chains l with invokeSuspend, which
 * copies the pixels and returns the array.
 */
package app.check;

import android.graphics.Bitmap;

import M2.SuspendLambda;
import U2.Function2;
import K2.Continuation;
import G2.Unit;
import L2.CoroutineSingletons;

public final class BitmapPixelsLoader extends SuspendLambda implements Function2 {
    public final Bitmap bitmap;

    public BitmapPixelsLoader(Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
    }

    @Override // M2.SuspendLambda
    public final Continuation l(Continuation continuation, Object value) {
        return new BitmapPixelsLoader(this.bitmap, continuation);
    }

    @Override // U2.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapPixelsLoader) l((Continuation) continuation, (f3.v_2) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // M2.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        V0.c_2.b0(result);
        int[] pixels = new int[this.bitmap.getHeight() * this.bitmap.getWidth()];
        // The array holds width times height ints, so 100x50 gives 5000. The stride equals the
        // width, so row y starts at index y*width with no gaps.
        this.bitmap.getPixels(pixels, 0, this.bitmap.getWidth(), 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
        return pixels;
    }
}
