/*
 * Moves one page to a new position through the container's document store.
 */
package app.check

import app.container.AppContainer

suspend fun MovePageJob(host: AppContainer, documentId: Long, from: Int, to: Int) {
    // The page at position from moves to position to.
    host.documentStore.movePage(documentId, from, to)
}
