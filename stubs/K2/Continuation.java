// Kotlin stdlib stand-in: K2.Continuation, kotlin.coroutines.Continuation under a descriptive name.
package K2;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
