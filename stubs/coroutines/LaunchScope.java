// kotlinx.coroutines stand-in: coroutines.LaunchScope, kotlinx.coroutines.CoroutineScope under a descriptive name.
package coroutines;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
