// Kotlin stdlib stand-in: K2.h_2, kotlin.coroutines.CoroutineContext.Key.
package K2;

public interface h_2 extends kotlin.coroutines.CoroutineContext.Key {
}
