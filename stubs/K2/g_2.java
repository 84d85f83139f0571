// Kotlin stdlib stand-in: K2.g_2, kotlin.coroutines.CoroutineContext.Element, its key read as K2.h_2.
package K2;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    h_2 getKey();
}
