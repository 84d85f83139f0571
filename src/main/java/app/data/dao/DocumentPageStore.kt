/*
 * Stores a document's pages in the database. It adds a page at the order index the store reports,
 * deletes a document's pages and then the document, removes one page and closes the gap in
 * page_index, and moves a page by rewriting every index in two passes. Adding, removing and moving
 * a page each end by calling touchDocument with a timestamp. The two observe methods combine flows
 * from the document and page databases and rebuild their result whenever any source emits.
 */
package app.data.dao

import app.db.createFlow
import app.db.runOnDatabase
import app.model.DocumentDetail
import app.model.DocumentSummary
import app.model.ScanMode
import app.pages.PageOrder
import app.query.DaoStatement
import driver.DatabaseConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DocumentPageStore(
    val documentDao: DocumentWriter,
    val pageDao: PageRepository
) {

    suspend fun saveDocument(
        documentId: Long,
        originalPath: String,
        processedPath: String,
        alignedWidth: Int,
        alignedHeight: Int,
        mode: ScanMode,
        glareBefore: Float,
        now: Long
    ): Long {
        // Blank paths throw IllegalArgumentException before any database work, so no order index
        // is read and nothing is inserted.
        require(!originalPath.isBlank()) { "Путь исходного кадра пуст" }
        require(!processedPath.isBlank()) { "Путь обработанного кадра пуст" }
        // The number returned by statement code 6 for this document becomes the new page's
        // pageIndex.
        val orderIndex = (runOnDatabase(IdStatement(6, documentId), pageDao.database, true, false) as Number).toInt()
        // The id is passed as 0L, and glare is clamped to 0..1, so a reading of 1.3 is stored as
        // 1.0 and -0.2 as 0.
        val entry = PageEntity(
            0L,
            documentId,
            orderIndex,
            originalPath,
            processedPath,
            alignedWidth,
            alignedHeight,
            mode.key,
            glareBefore.coerceIn(0f, 1f),
            now
        )

        // The value returned by the insert statement is taken as the new page's id and returned
        // after the document is touched.
        val id = (runOnDatabase(DaoStatement(7, pageDao, entry), pageDao.database, false, true) as Number).toLong()
        documentDao.touchDocument(documentId, now)
        return id
    }

    suspend fun deleteDocument(documentId: Long) {
        // The page-side statement runs before the document-side one, and both are keyed by
        // documentId.
        runOnDatabase(IdStatement(5, documentId), pageDao.database, false, true)
        runOnDatabase(IdStatement(1, documentId), documentDao.database, false, true)
    }

    suspend fun renumberPages(
        documentId: Long,
        removedPageId: Long,
        now: Long
    ): Int {
        @Suppress("UNCHECKED_CAST")
        val pagesList = runOnDatabase(IdStatement(4, documentId), pageDao.database, true, false) as List<PageEntity>
        // If the page is not among this document's pages, nothing is written and the current page
        // count is returned.
        if (pagesList.none { it.id == removedPageId }) return pagesList.size
        // The remaining pages are sorted by their old pageIndex and renumbered from 0 with no
        // gaps. For pages 10, 11 and 12 at indices 0, 1 and 2, removing 11 puts 10 at 0 and 12 at
        // 1, and the method returns 2.
        val updates = pagesList
            .map { PageOrder(it.pageIndex, it.id) }
            .filter { it.id != removedPageId }
            .sortedBy { it.order }
            .mapIndexed { index, page -> PageOrder(index, page.id) }
        // The statement keyed by the removed page's id runs before the new indices are written,
        // with one updateOrder call per remaining page.
        runOnDatabase(IdStatement(2, removedPageId), pageDao.database, false, true)
        for (page in updates) {
            pageDao.updateOrder(page.id, page.order)
        }
        documentDao.touchDocument(documentId, now)
        return updates.size
    }

    suspend fun movePage(documentId: Long, fromIndex: Int, toIndex: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        val pagesList = runOnDatabase(IdStatement(4, documentId), pageDao.database, true, false) as List<PageEntity>
        // Positions index the list in the order the statement returns it. Out-of-range or equal
        // positions return false without writing.
        if (fromIndex !in pagesList.indices || toIndex !in pagesList.indices || fromIndex == toIndex) return false
        val reordered = pagesList.toMutableList()
        // Removing and then inserting shifts the pages in between, so moving 0 to 2 in [A, B, C]
        // gives [B, C, A].
        reordered.add(toIndex, reordered.removeAt(fromIndex))
        // first pass: temporary negative positions
        reordered.forEachIndexed { index, page ->
            pageDao.updateOrder(page.id, -index - 1)
        }
        // Every page was first parked at a distinct negative index (-1, -2, and so on), so this
        // pass never writes an index that another page of the document still holds.
        reordered.forEachIndexed { index, page ->
            pageDao.updateOrder(page.id, index)
        }
        documentDao.touchDocument(documentId, System.currentTimeMillis())
        return true
    }

    suspend fun updatePageDimensionsAndPaths(width: Int, height: Int, originalPath: String, processedPath: String, pageId: Long) {
        runOnDatabase(UpdatePageDimensions(width, height, originalPath, processedPath, pageId), pageDao.database, false, true)
    }

    suspend fun updateProcessedPath(pageId: Long, processedPath: String) {
        runOnDatabase(UpdateProcessedPath(pageId, processedPath), pageDao.database, false, true)
    }

    /** The gallery: every document with its page count and first page, newest change first; again after each write. */
    @Suppress("UNCHECKED_CAST")
    fun observeDocuments(): Flow<List<DocumentSummary>> = combine(
        createFlow(documentDao.database, ::readDocuments),
        createFlow(pageDao.database, PageCountsQuery(1)),
        createFlow(pageDao.database, ::readFirstPages)
    ) { documents, counts, firstPages -> PageInfoBuilder(4, null).invoke(documents, counts, firstPages, null) as List<DocumentSummary> }

    /** One document with its pages in order, or null once it is gone; again after each write. */
    @Suppress("UNCHECKED_CAST")
    fun observeDocument(documentId: Long): Flow<DocumentDetail?> = combine(
        createFlow(documentDao.database, IdStatement(0, documentId)),
        createFlow(pageDao.database, IdStatement(3, documentId))
    ) { document, pages -> DocumentPagesMapper(3, null).invoke(document, pages, null) as DocumentDetail? }

    /**
     * The constructor takes its columns in a different order from the SELECT: columns 0, 2 and 3
     * as longs, then the title from column 1. Rows come newest updated_at first, with ties broken
     * by the higher id.
     */
    private fun readDocuments(connection: Any?): List<DocumentEntity> =
        (connection as DatabaseConnection).prepare("SELECT id, title, created_at, updated_at FROM documents ORDER BY updated_at DESC, id DESC").use { statement ->
            val rows = ArrayList<DocumentEntity>()
            while (statement.step()) {
                rows.add(DocumentEntity(statement.getLong(0), statement.getLong(2), statement.getLong(3), statement.getText(1)))
            }
            rows
        }

    private fun readFirstPages(connection: Any?): List<FirstPageRef> =
        (connection as DatabaseConnection).prepare("SELECT document_id, processed_path FROM pages WHERE page_index = ?").use { statement ->
            statement.bindLong(1, 0L)
            val rows = ArrayList<FirstPageRef>()
            while (statement.step()) {
                rows.add(FirstPageRef(statement.getLong(0), statement.getText(1)))
            }
            rows
        }
}
