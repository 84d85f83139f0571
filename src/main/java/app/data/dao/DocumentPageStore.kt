package app.data.dao

import app.db.runOnDatabase
import app.model.ScanMode
import app.pages.PageOrder
import app.query.DaoStatement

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
        // Blank paths fail before any database work, so no page is inserted and the document is
        // not touched.
        require(!originalPath.isBlank()) { "Путь исходного кадра пуст" }
        require(!processedPath.isBlank()) { "Путь обработанного кадра пуст" }
        val orderIndex = (runOnDatabase(IdStatement(6, documentId), pageDao.database, true, false) as Number).toInt()
        // glareBefore is clamped to 0..1, so 1.3 is stored as 1.
        val entry = PageEntity(
            id = 0L,
            documentId = documentId,
            orderIndex = orderIndex,
            originalPath = originalPath,
            processedPath = processedPath,
            alignedWidth = alignedWidth,
            alignedHeight = alignedHeight,
            mode = mode.key,
            glareBefore = glareBefore.coerceIn(0f, 1f),
            createdAt = now
        )

        val id = (runOnDatabase(DaoStatement(7, pageDao, entry), pageDao.database, false, true) as Number).toLong()
        documentDao.touchDocument(documentId, now)
        return id
    }

    suspend fun deleteDocument(documentId: Long) {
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
        // An id outside this document writes nothing and returns the current page count.
        if (pagesList.none { it.id == removedPageId }) return pagesList.size
        // Survivors are sorted by stored order and renumbered from 0, closing the gap: orders
        // 0,1,2,3 with order 1 removed become 0,1,2.
        val updates = pagesList
            .map { PageOrder(it.orderIndex, it.id) }
            .filter { it.id != removedPageId }
            .sortedBy { it.order }
            .mapIndexed { index, page -> PageOrder(index, page.id) }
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
        // Out-of-range indexes or a move onto itself return false without writing.
        if (fromIndex !in pagesList.indices || toIndex !in pagesList.indices || fromIndex == toIndex) return false
        val reordered = pagesList.toMutableList()
        // Moving index 0 to 2 in [A,B,C] gives [B,C,A].
        reordered.add(toIndex, reordered.removeAt(fromIndex))
        // first pass: temporary negative positions
        reordered.forEachIndexed { index, page ->
            pageDao.updateOrder(page.id, -index - 1)
        }
        // While final indexes are written, every other page still holds a negative value, so no
        // two pages share a non-negative order mid-update.
        reordered.forEachIndexed { index, page ->
            pageDao.updateOrder(page.id, index)
        }
        // Uses the wall clock, unlike the other methods, which take now from the caller.
        documentDao.touchDocument(documentId, System.currentTimeMillis())
        return true
    }
}
