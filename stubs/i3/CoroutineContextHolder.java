// kotlinx.coroutines stand-in: i3.CoroutineContextHolder, kotlinx.coroutines.flow.Flow under a descriptive name.
package i3;

public interface CoroutineContextHolder extends kotlinx.coroutines.flow.Flow {
}
