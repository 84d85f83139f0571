// Kotlin stdlib stand-in: app.suspension.SuspendContinuation, kotlin.coroutines.Continuation under a descriptive name.
package app.suspension;

public interface SuspendContinuation<T> extends kotlin.coroutines.Continuation<T> {
}
