// kotlinx.coroutines stand-in: f3.a_2, kotlinx.coroutines.AbstractCoroutine; start is l0.
package f3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

public abstract class a_2 extends AbstractCoroutine<Object> {
    public a_2(CoroutineContext parentContext, boolean active) {
        // initParentJob is fixed to true, so the parent job links at construction.
        super(parentContext, true, active);
    }

    public void l0(CoroutineStart start, Object receiver, Function2 block) {
        start(start, receiver, block);
    }
}
