package app.check

import app.container.AppContainer
import app.model.PageSummary

internal suspend fun PageCountJob(host: AppContainer, currentTime: Long, removed: PageSummary) =
    (host.documentStore.renumberPages(currentTime, removed.id, System.currentTimeMillis())).also {
        host.pageFileStore.deleteFiles(listOf(removed.originalPath, removed.processedPath))
    }
