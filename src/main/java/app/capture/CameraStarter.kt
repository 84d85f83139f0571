/*
 * Starts the camera when enabledFlow is true. It awaits a provider from
 * CameraUiUtils.awaitCameraProvider and builds two use cases whose option sets share one selector.
 * It then unbinds whatever the provider holds and binds both use cases to lifecycleOwner. The
 * first use case takes previewView.surfaceProvider, and the second is given executor and
 * frameSource. invoke lets Callback2 callers run start as a suspend function on their own
 * continuation.
 */
package app.capture

import A.Y_2
import A.b0_2
import A.q0_2
import A.r0_2
import N.d_2
import O.k_2
import android.content.Context
import android.os.Trace
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import app.analysis.DetectorHolder
import app.camera.helpers.CameraUiUtils
import functions.Callback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CancellationException
import t0.V_2
import y.A_2
import y.X_2
import y.o_2

class CameraStarter(
    private val enabledFlow: V_2<Boolean>,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: k_2,
    private val executor: ExecutorService,
    private val frameSource: DetectorHolder,
    private val messageFlow: V_2<String>,
) : Callback2 {
    /**
     * Runs start() undispatched on the caller's continuation, cast to Continuation<Unit>. The
     * result is COROUTINE_SUSPENDED when start suspends, otherwise Unit. scope is not used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { start() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun start() {
        // A false value returns at once and leaves the camera and messageFlow untouched.
        if (!enabledFlow.value) return
        // Any failure but cancellation, including while awaiting the provider or binding, is shown
        // in messageFlow instead of being thrown. The text is the exception message, then the
        // class name, then a fixed fallback.
        runCatching {
            // Suspends until awaitCameraProvider resumes the continuation; an exception resumed
            // here is caught by runCatching like any other.
            val provider = suspendCoroutineUninterceptedOrReturn<d_2> { CameraUiUtils.awaitCameraProvider(context, it) }

            val targetResolution = Size(1280, 960)
            // The single selector built from the 1280x960 size is stored under selectorOption in
            // both option sets below.
            val selector = L.b_2(L.a_2.a, L.c_2(targetResolution))

            val previewOptions = M.e_2(6).b
            val selectorOption = b0_2.p
            previewOptions.r(selectorOption, selector)
            val previewConfig = r0_2(q0_2.a(previewOptions))
            b0_2.q(previewConfig)
            val previewUseCase = X_2(previewConfig)
            previewUseCase.p = X_2.w
            previewUseCase.C(previewView.surfaceProvider)

            val analysisOptions = M.e_2(4).b
            analysisOptions.r(selectorOption, selector)
            analysisOptions.r(Y_2.L, 0)
            val analysisConfig = Y_2(q0_2.a(analysisOptions))
            b0_2.q(analysisConfig)
            val analysisUseCase = A_2(analysisConfig)
            analysisUseCase.D(
                executor,
                frameSource,
            )

            // Unbind every use case before binding the new ones
            Trace.beginSection(V0.c_2.d0("CX:unbindAll"))
            // The finally keeps the Trace section closed even when an unbind step throws; the
            // exception still goes on to onFailure.
            try {
                X2.a_2.s()
                d_2.b(provider, 0)
                provider.c.v()
            } finally {
                Trace.endSection()
            }
            val defaultCamera = o_2.c
            provider.c(lifecycleOwner, defaultCamera, previewUseCase, analysisUseCase)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            messageFlow.value = throwable.message ?: throwable::class.simpleName ?: CameraUiUtils.translateIfEnglish("неизвестная ошибка")
        }
    }
}
