/*
 * Submits a chosen quad for scan processing under a 30-second timeout and reports the outcome. On
 * success it shows a toast, clears the scheduler's pending input and project id, and passes the
 * document id and page index to the callback. On a timeout or other failure it posts a message and
 * resets busyLive instead.
 */
package app.crop

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.camera.helpers.CameraUiUtils
import app.container.AppContainer
import app.model.Quad
import app.scan.process.ScanInput
import functions.Callback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class ProcessQuadTask(
    private val container: AppContainer,
    private val callback: (pageId: Long, globalIndex: Int) -> Unit,
    private val input: ScanInput,
    private val quad: Quad,
    private val context: Context,
    private val messageLive: MutableLiveData<String?>,
    private val busyLive: MutableLiveData<Boolean>,
) : Callback2 {
    /**
     * Adapts Callback2 to the suspend run by starting it with the caller's continuation. The
     * return value is either the result or the suspension marker, and the scope argument is
     * ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        try {
            val outcome =
                withTimeout(30_000L) {
                    SubmitQuadJob(
                        container = container,
                        input = input,
                        quad = quad,
                    ).run()
                }
            outcome.quality.let { report ->
                Toast.makeText(context, report.message, Toast.LENGTH_LONG).show()
            }
            // The pending input and target document are cleared only on success; a failed or
            // timed-out run keeps them.
            container.scheduler.pendingInput = null
            container.scheduler.projectId = null
            callback(outcome.documentId, outcome.pageIndex)
        } catch (e: TimeoutCancellationException) {
            messageLive.value = CameraUiUtils.translateIfEnglish("Обработка заняла слишком много времени. Попробуйте ещё раз или уменьшите разрешение.")
            busyLive.value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The detail falls back from the exception message to its class name, then to fixed
            // text.
            messageLive.value =
                CameraUiUtils.translateIfEnglish("Не удалось обработать пару: ") + (
                    e.message ?: e::class.simpleName ?: CameraUiUtils.translateIfEnglish("неизвестно")
                )
            busyLive.value = false
        }
    }
}
