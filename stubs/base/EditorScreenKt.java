// Stand-in for the R8-merged facade base.EditorScreenKt: kotlin.coroutines.intrinsics.IntrinsicsKt (handed on to kotlin-stdlib); other groups add their members
// (CameraX/Guava directExecutor, ContextCompat.getMainExecutor and checkSelfPermission).
package base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class EditorScreenKt {
    private EditorScreenKt() {
    }

    // createCoroutineUnintercepted(block, receiver, completion) with R8's argument order.
    public static Continuation createStep(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    // startCoroutineUninterceptedOrReturn (inline-only in the stdlib): the block invoked directly.
    public static Object startUnintercepted(Function2 block, Object receiver, Continuation completion) {
        return block.invoke(receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static util.DirectExecutor directExecutor() {
        return util.DirectExecutor.INSTANCE;
    }

    public static java.util.concurrent.Executor mainExecutor(android.content.Context context) {
        return context.getMainExecutor();
    }

    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
