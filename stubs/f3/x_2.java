// kotlinx.coroutines stand-in: f3.x_2, an R8-merged facade (BuildersKt, JobKt, CoroutineContextKt, JobSupportKt, CoroutineScopeKt) handing on to kotlinx.coroutines.
package f3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;

public final class x_2 {
    private x_2() {
    }

    // launch$default: the mask leaves the context (when null) and the start at their defaults.
    public static Job r(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    // Job$default: a new job without a parent.
    public static n_2 a() {
        return new n_2();
    }

    // newCoroutineContext of a fresh coroutine: the context plus the appended one.
    public static K2.i_2 h(CoroutineContext context, CoroutineContext appended, boolean isNewCoroutine) {
        // Just adds the two contexts and ignores isNewCoroutine, while kotlinx.coroutines also
        // folds copyable thread-context elements here.
        return M2.Bridge.context(context.plus(appended));
    }

    public static Object u(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    public static Object x(Object state) {
        return JobSupportKt.unboxState(state);
    }

    public static Object e(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    public static Object z(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }
}
