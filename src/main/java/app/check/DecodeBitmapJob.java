/*
 * Decodes the image file at path on a coroutine and returns the decoded Bitmap. It returns null
 * when decoding throws.
 */
package app.check;

import android.graphics.BitmapFactory;

public final class DecodeBitmapJob extends M2.j_2 implements U2.e_2 {
    public Object scope;

    public final String path;

    public DecodeBitmapJob(String str, K2.d_2 continuation) {
        super(2, continuation);
        this.path = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f3.v_2 coroutineScope = (f3.v_2) obj;
        // g creates a fresh job through l and runs o on it with the unit value as input.
        return ((DecodeBitmapJob) l((K2.d_2) obj2, coroutineScope)).o(G2.o_2.a);
    }

    @Override
    public final K2.d_2 l(K2.d_2 continuation, Object obj) {
        DecodeBitmapJob decodeBitmapJob = new DecodeBitmapJob(this.path, continuation);
        decodeBitmapJob.scope = obj;
        return decodeBitmapJob;
    }

    @Override
    public final Object o(Object obj) {
        L2.a_2 coroutineSingletons = L2.a_2.COROUTINE_SUSPENDED;
        V0.c_2.b0(obj);
        f3.v_2 coroutineScope = (f3.v_2) this.scope;
        String str = this.path;
        try {
            // BitmapFactory.decodeFile also returns null for a file it cannot decode, so a null
            // result covers both that case and a thrown error.
            obj = BitmapFactory.decodeFile(str);
        } catch (Throwable th) {
            obj = V0.c_2.x(th);
        }
        // a failed decode yields null
        return obj instanceof G2.i_2 ? null : obj;
    }
}
