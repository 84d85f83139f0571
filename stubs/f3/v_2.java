// kotlinx.coroutines stand-in: f3.v_2, kotlinx.coroutines.CoroutineScope; getCoroutineContext is o.
package f3;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
    default K2.i_2 o() {
        return M2.Bridge.context(getCoroutineContext());
    }
}
