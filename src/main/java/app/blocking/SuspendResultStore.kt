/*
 * Runs the suspend block and writes its result into the shared holder.
 */
package app.blocking

import kotlin.jvm.internal.Ref

class SuspendResultStore(private val holder: Ref.ObjectRef<Any?>, private val block: suspend () -> Any?) {
  suspend fun store() {
    holder.element = block.invoke()
  }
}
