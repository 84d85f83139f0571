/*
 * Each newId call returns a fresh random UUID string of 36 characters.
 */
package app.util

import java.util.UUID

/** Fresh ids that tell scan sessions apart. */
object IdGenerator {
    @JvmStatic
    fun newId(): String = UUID.randomUUID().toString()
}
