// Kotlin stdlib stand-in: K2.f_2, kotlin.coroutines.ContinuationInterceptor.
package K2;

public interface f_2 extends kotlin.coroutines.ContinuationInterceptor {
}
