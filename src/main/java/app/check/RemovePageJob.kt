/*
 * Renumbers via the store around the removed page, then deletes its original and processed files,
 * returning the store's result.
 */
package app.check

import app.container.AppContainer
import app.model.PageSummary

internal suspend fun RemovePageJob(host: AppContainer, documentId: Long, removed: PageSummary) =
    (host.documentStore.renumberPages(documentId, removed.id, System.currentTimeMillis())).also {
        host.pageFileStore.deleteFiles(listOf(removed.originalPath, removed.processedPath))
    }
