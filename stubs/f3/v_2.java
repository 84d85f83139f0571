// kotlinx.coroutines stand-in: f3.v_2, kotlinx.coroutines.CoroutineScope.
package f3;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
