/*
 * Returns Dispatchers.IO for settings work, whatever Context is given.
 */
package app.data.dao

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Settings edits run on the IO dispatcher. */
object SettingsDispatchers {
    fun contextFor(context: Context): CoroutineContext = Dispatchers.IO
}
