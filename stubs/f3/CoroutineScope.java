// kotlinx.coroutines stand-in: f3.CoroutineScope, kotlinx.coroutines.CoroutineScope under a descriptive name.
package f3;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
