/*
 * Detects a document quad in a grayscale frame and publishes the results through four LiveData
 * holders in a fixed order: detection, guard, assessment, then corner points. Detection and
 * assessment run on the Default dispatcher, and every LiveData write happens back on the caller's
 * context. The points come from one of three sources: the detected quad, the guard's bounding box,
 * or a default inset quad.
 */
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

internal class DetectQuadJob(
    private val frame: GrayFrame?,
    private val container: AppContainer,
    private val detectionLive: MutableLiveData<QuadDetection>,
    private val guardLive: MutableLiveData<Guard?>,
    private val assessmentLive: MutableLiveData<ObjectAssessment?>,
    private val pointsLive: MutableLiveData<List<CornerPoint>>,
) {
    suspend fun run() {
        // A null frame returns before any LiveData is written, so all four keep their previous
        // values.
        val item = frame ?: return
        val detection =
            withContext(Dispatchers.Default) {
                BrightnessQuadDetection(container, item, null).o(Unit) as QuadDetection
            }
        detectionLive.value = detection
        val guard = detection.quad?.let(GuardAnalyzer::analyze)
        guardLive.value = guard
        val assessment =
            detection.quad?.let { quad ->
                withContext(Dispatchers.Default) {
                    QualityWarningsCalculator(item, quad, detection, null).o(Unit) as ObjectAssessment
                }
            }
        assessmentLive.value = assessment
        pointsLive.value =
            when {
                // No quad or a low-confidence one: fall back to a default quad inset from the frame edges.
                detection.quad == null || detection.confidence < 0.85f ->
                    DefaultQuads.forFrame(
                        marginFraction = 0.01f,
                        frameWidth = item.width,
                        frameHeight = item.height,
                    ).toPoints()
                // Branch order matters: an object assessment is checked before perspective, and
                // both replace the detected quad with the guard's bounding box.
                assessmentLive.value?.isObject == true ->
                    guard!!.bbox.toPoints()
                guard?.perspective == true ->
                    guard.bbox.toPoints()
                else ->
                    detection.quad.toPoints()
            }
    }

    /**
     * Corners are listed clockwise from top-left, with y growing downward.
     */
    private fun app.model.Quad.toPoints(): List<CornerPoint> =
        listOf(
            CornerPoint(topLeft.x, topLeft.y),
            CornerPoint(topRight.x, topRight.y),
            CornerPoint(bottomRight.x, bottomRight.y),
            CornerPoint(bottomLeft.x, bottomLeft.y),
        )
}
