/*
 * Runs the scan pipeline on the IO dispatcher for a prepared input and the chosen corners, and
 * returns its result without a type.
 */
package app.alignment

import app.container.AppContainer
import app.model.Quad
import app.scan.process.ProcessScanCoroutine
import app.scan.process.ScanDeps
import app.scan.process.ScanInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PairResultPublisher(
    private val container: AppContainer,
    private val input: ScanInput,
    private val corners: Quad
) {
    suspend fun run(): Any? {
        val deps = ScanDeps(container)
        return withContext(Dispatchers.IO) {
            ProcessScanCoroutine(corners, deps, input).run()
        }
    }
}
