/*
 * Adapts DetectQuadJob to a two-argument coroutine block. Each invoke builds a new job from the
 * loader's page, container and live data.
 */
package crop

import androidx.lifecycle.MutableLiveData
import app.container.AppContainer
import app.crop.DetectQuadJob
import app.model.GrayFrame
import app.quad.CornerPoint
import app.quad.Guard
import app.quad.ObjectAssessment
import functions.Callback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ru.qualador.app.domain.pipeline.detect.QuadDetection

/** The bounds screen's loader, launched as a coroutine block: runs [DetectQuadJob] on the page. */
class ReviewLoader(
    private val page: GrayFrame?,
    private val container: AppContainer,
    private val detection: MutableLiveData<QuadDetection>,
    private val guard: MutableLiveData<Guard?>,
    private val assessment: MutableLiveData<ObjectAssessment?>,
    private val points: MutableLiveData<List<CornerPoint>>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Callback2 {
    /**
     * startCoroutineUninterceptedOrReturn runs the job on the calling thread until its first
     * suspension and then returns COROUTINE_SUSPENDED; if the job finishes first, it returns the
     * result. continuation must be a Continuation<Unit>, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { DetectQuadJob(page, container, detection, guard, assessment, points).run() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
