/*
 * Calls the suspend function with whatever the holder contains when read runs.
 */
package app.blocking

import kotlin.jvm.internal.Ref

class SuspendFieldRead(private val function: suspend (Any?) -> Any?, private val holder: Ref.ObjectRef<Any?>) {
  suspend fun read(): Any? = function.invoke(holder.element)
}
