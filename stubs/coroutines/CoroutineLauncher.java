// kotlinx.coroutines stand-in: coroutines.CoroutineLauncher, kotlinx.coroutines BuildersKt.launch and JobSupportKt under a descriptive name.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;

public final class CoroutineLauncher {
    public static final Object COMPLETING_WAITING = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return f3.x_2.r(scope, context, block, mask);
    }

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
