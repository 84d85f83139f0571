/*
 * Calls the stored suspend function with its fixed argument and returns the result.
 */
package app.blocking

class SuspendInvoker<T>(private val delegate: suspend (T) -> Any?, private val argument: T) {
  suspend fun run(): Any? {
    return delegate.invoke(argument)
  }
}
