package app.check

import app.container.AppContainer

suspend fun WaitJob(host: AppContainer, currentTime: Long) {
    // Removes the whole document stored under currentTime.
    host.documentStore.deleteDocument(currentTime)
}
