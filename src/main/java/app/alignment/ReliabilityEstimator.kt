/*
 * Compares the first frame of the aligned pair with a separately supplied frame and returns the
 * resulting alignment reliability.
 */
package app.alignment

import app.model.GrayFrame
import ru.qualador.app.domain.pipeline.alignment.AlignmentReliability

internal class ReliabilityEstimator(
    private val pairResult: Pair<GrayFrame, GrayFrame>,
    private val frame: GrayFrame
) {
    suspend fun run(): AlignmentReliability.Result {
        return AlignmentReliability.estimate(pairResult.first, frame)
    }
}
