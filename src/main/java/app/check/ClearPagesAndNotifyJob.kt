/*
 * Runs ClearPagesJob on the IO dispatcher, then calls onDone on the caller's context after
 * clearing.
 */
package app.check

import app.container.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClearPagesAndNotifyJob(onDone: () -> Unit, host: AppContainer, paths: List<String>, documentId: Long) {
    withContext(Dispatchers.IO) {
        ClearPagesJob(host, paths, documentId)
    }
    onDone()
}
