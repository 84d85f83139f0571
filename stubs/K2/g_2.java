// Kotlin stdlib stand-in: K2.g_2, kotlin.coroutines.CoroutineContext.Element.
package K2;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Element {
}
