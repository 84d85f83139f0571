package app.check

import app.container.AppContainer

suspend fun LimitPageSizeJob(host: AppContainer, currentTime: Long, targetWidth: Int, originalHeight: Int) {
    // The given target width is passed with the unchanged original height.
    host.documentStore.movePage(currentTime, targetWidth, originalHeight)
}
