/*
 * Starts a page rotation from a tap, guarded by the shared rotating flag. The flag is raised
 * before the launch, so further taps do nothing while it stays true. RotatePageAndReportJob
 * receives the flag and message.
 */
package app.check

import android.content.Context
import androidx.compose.runtime.MutableState
import app.container.AppContainer
import app.model.DocumentDetail
import app.model.PageSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** "Повернуть на 90°" (kind 0) / "Повернуть на 180°" (kind 1): rotates the current page unless a rotation is running. */
class RotatePageAction(
    private val scope: CoroutineScope,
    private val document: MutableState<DocumentDetail?>,
    private val pageIndex: t0.a0_2,
    private val rotating: MutableState<Boolean>,
    private val host: AppContainer,
    private val context: Context,
    private val message: MutableState<String?>,
    private val kind: Int,
) : U2.a_2 {
    override fun a(): Any {
        // A page index out of range, or a document not yet loaded, gives null, and the tap does
        // nothing.
        val page = document.value?.pages?.getOrNull(pageIndex.g()) as PageSummary?
        if (page != null && !rotating.value) {
            rotating.value = true
            scope.launch { RotatePageAndReportJob(if (kind == 0) 90 else 180, page, host, context, message, rotating) }
        }
        return Unit
    }
}
