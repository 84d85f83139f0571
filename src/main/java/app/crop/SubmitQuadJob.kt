package app.crop

import app.container.AppContainer
import app.model.Quad
import app.scan.process.ProcessScanCoroutine
import app.scan.process.ScanDeps
import app.scan.process.ScanInput
import app.scan.process.ScanOutcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs scan processing for the given quad on the IO dispatcher.
 */
internal class SubmitQuadJob(
    private val container: AppContainer,
    private val input: ScanInput,
    private val quad: Quad,
) {
    suspend fun run(): ScanOutcome {
        // The container's stores are resolved before switching to IO, so their first
        // initialization runs on the caller's thread.
        val deps = ScanDeps(container)
        return withContext(Dispatchers.IO) {
            ProcessScanCoroutine(
                quad = quad,
                deps = deps,
                input = input,
            ).run()
        }
    }
}
