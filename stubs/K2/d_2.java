// Kotlin stdlib stand-in: K2.d_2, kotlin.coroutines.Continuation.
package K2;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
