package app.crop

import androidx.lifecycle.MutableLiveData
import app.container.AppContainer
import app.geometry.DefaultQuads
import app.model.GrayFrame
import app.quad.CornerPoint
import app.quad.Guard
import app.quad.GuardAnalyzer
import app.quad.ObjectAssessment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.qualador.app.domain.pipeline.detect.QuadDetection

/**
 * Detects a quad on the frame off the main thread and publishes the detection, guard, assessment
 * and corner points, in that order.
 */
internal class DetectQuadJob(
    private val size: GrayFrame?,
    private val scope: AppContainer,
    private val detectionLive: MutableLiveData<QuadDetection>,
    private val quadLive: MutableLiveData<Guard?>,
    private val statusLive: MutableLiveData<ObjectAssessment?>,
    private val pointsLive: MutableLiveData<List<CornerPoint>>,
) {
    suspend fun run() {
        // With no frame, nothing is published.
        val item = size ?: return
        val detection =
            withContext(Dispatchers.Default) {
                BrightnessQuadDetection(scope, item, null).o(Unit) as QuadDetection
            }
        // LiveData values are set directly, so run() must resume on the main thread.
        detectionLive.value = detection
        val trusted = detection.quad?.let(GuardAnalyzer::analyze)
        quadLive.value = trusted
        val assessment =
            detection.quad?.let { quad ->
                withContext(Dispatchers.Default) {
                    QualityWarningsCalculator(item, quad, detection, null).o(Unit) as ObjectAssessment
                }
            }
        statusLive.value = assessment
        pointsLive.value =
            when {
                // No quad or a low-confidence one: fall back to a default quad inset from the frame edges.
                detection.quad == null || detection.confidence < 0.85f ->
                    DefaultQuads.forFrame(
                        marginFraction = 0.01f,
                        frameWidth = item.width,
                        frameHeight = item.height,
                    ).toPoints()
                // Reads back the assessment just published; an object assessment takes priority
                // over a perspective guard.
                statusLive.value?.isObject == true ->
                    trusted!!.bbox.toPoints()
                trusted?.perspective == true ->
                    trusted.bbox.toPoints()
                else ->
                    detection.quad.toPoints()
            }
    }

    /**
     * Corners go clockwise from top-left, the order every branch above produces.
     */
    private fun app.model.Quad.toPoints(): List<CornerPoint> =
        listOf(
            CornerPoint(topLeft.x, topLeft.y),
            CornerPoint(topRight.x, topRight.y),
            CornerPoint(bottomRight.x, bottomRight.y),
            CornerPoint(bottomLeft.x, bottomLeft.y),
        )
}
