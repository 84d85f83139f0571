/*
 * Adapts the editor's two-argument move callback to MovePageJob, running the store update on the
 * IO dispatcher so the drag handler returns at once.
 */
package app.check

import app.container.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A page chip dragged from one position to another: the page moves there in the stored order (MovePageJob). */
class MovePageAction(private val scope: CoroutineScope, private val host: AppContainer, private val documentId: Long) : U2.e_2 {
    override fun g(from: Any?, to: Any?): Any? {
        // Both arguments must be Int positions.
        scope.launch { withContext(Dispatchers.IO) { MovePageJob(host, documentId, from as Int, to as Int) } }
        return Unit
    }
}
