// kotlinx.coroutines stand-in: app.coroutine.CoroutineContextHolder, kotlinx.coroutines.flow.Flow under a descriptive name.
package app.coroutine;

public interface CoroutineContextHolder extends i3.CoroutineContextHolder {
}
