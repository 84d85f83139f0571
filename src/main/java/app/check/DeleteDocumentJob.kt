/*
 * Deletes one document by id through the container's document store.
 */
package app.check

import app.container.AppContainer

suspend fun DeleteDocumentJob(host: AppContainer, documentId: Long) {
    // Removes the whole document stored under documentId.
    host.documentStore.deleteDocument(documentId)
}
