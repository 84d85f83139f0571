// Kotlin stdlib stand-in: app.continuations.Continuation, kotlin.coroutines.Continuation under a descriptive name.
package app.continuations;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
