package app.check

import app.container.AppContainer
import app.model.PageSummary

internal suspend fun RemovePageJob(host: AppContainer, documentId: Long, removed: PageSummary) =
    (host.dataSource.renumberPages(documentId, removed.id, System.currentTimeMillis())).also {
        host.repository.deleteFiles(listOf(removed.originalPath, removed.processedPath))
    }
