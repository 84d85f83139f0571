// CameraX stand-in (camera device): the getInstance lambda (kind 9) that turns the initialized runtime into the process camera provider.
package state;

import android.content.Context;

public final class ContextLambda implements kotlin.jvm.functions.Function1 {
    public ContextLambda(int kind, Context context) {
    }

    @Override
    public Object invoke(Object runtime) {
        return N.d_2.INSTANCE;
    }
}
