// kotlinx.coroutines stand-in: app.coroutines.CoroutineLauncher, kotlinx.coroutines.BuildersKt.launch under a descriptive name.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return f3.x_2.r(scope, context, block, mask);
    }
}
