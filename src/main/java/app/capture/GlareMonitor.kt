/*
 * Polls frameSource every 500 ms until the coroutine is cancelled. Each pass publishes the latest
 * analysis to analysisFlow, logs a summary with the bounding box of set mask cells, and writes a
 * per-second rate of frameCount to progressFlow. enabledFlow is checked once, at the start.
 */
package app.capture

import android.util.Log
import app.analysis.DetectorHolder
import app.analysis.FrameAnalysis
import app.camera.helpers.CameraUiUtils
import functions.Callback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import t0.V_2

class GlareMonitor(
    private val frameSource: DetectorHolder,
    private val enabledFlow: V_2<Boolean>,
    private val analysisFlow: V_2<FrameAnalysis?>,
    private val progressFlow: V_2<Int>,
) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { monitor() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun monitor() {
        if (!enabledFlow.value) return
        var lastCount = frameSource.frameCount
        while (true) {
            delay(500)

            val analysis = frameSource.latest.get()
            // A null analysis is published too, which clears analysisFlow.
            analysisFlow.value = analysis

            analysis?.let {
                // Minimums start at the grid size and maximums at -1, so an all-false mask logs
                // (width,height)-(-1,-1). On a 4-wide grid with mask true at indexes 5 and 6 (y=1,
                // x=1 and 2), the box is (1,1)-(2,1).
                var bboxMinX = it.width
                var bboxMinY = it.height
                var bboxMaxX = -1
                var bboxMaxY = -1
                repeat(it.height) { y ->
                    repeat(it.width) { x ->
                        if (it.mask[y * it.width + x]) {
                            if (x < bboxMinX) bboxMinX = x
                            if (y < bboxMinY) bboxMinY = y
                            if (x > bboxMaxX) bboxMaxX = x
                            if (y > bboxMaxY) bboxMaxY = y
                        }
                    }
                }
                val meanSat = 0.0f
                Log.d(
                    "CaptureGuidanceLive",
                    "glare=${CameraUiUtils.formatPercent(it.glare)} grid=${it.width}x${it.height} bbox=($bboxMinX,$bboxMinY)-($bboxMaxX,$bboxMaxY) rotation=${it.rotation} analysis=${it.analysisWidth}x${it.analysisHeight} saturated=${CameraUiUtils.formatPercent(it.saturation)} meanSat=${CameraUiUtils.formatPercent(meanSat)}",
                )
            }
            val currentCount = frameSource.frameCount
            // The difference over one 500 ms interval, doubled, gives a per-second rate: 12 new
            // counts report 24. A drop in frameCount reports 0.
            progressFlow.value = ((currentCount - lastCount) * 2).coerceAtLeast(0)
            lastCount = currentCount
        }
    }
}
