/*
 * Checks DocumentStore rules against the app's database: page order and renumbering after a
 * delete, the removal of page rows along with their document, and how settings changes persist and
 * clamp the glare threshold. documentWithPages inserts a document and saves pages with made-up
 * paths, each 10 × 20, so no image files are involved.
 */
package app.data

import app.container.AppContainer
import app.data.dao.DocumentEntity
import app.data.dao.SetBooleanPreference
import app.data.dao.SetGlareThreshold
import app.model.PageSummary
import app.model.ScanMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.qualador.app.QualaDorApp
import ru.qualador.app.data.local.AppDatabase

@RunWith(RobolectricTestRunner::class)
class DocumentStoreRulesTest {
    private val app = RuntimeEnvironment.getApplication() as QualaDorApp
    private val store = app.container.documentStore

    private suspend fun documentWithPages(count: Int): Pair<Long, List<Long>> {
        val db = app.container.databaseLazy.value as AppDatabase
        val documentId = db.documentDao().insert(DocumentEntity(0L, 1_000L, 1_000L, "Документ"))
        // Each call adds a page at the next index and returns its id, so the list keeps the order
        // of creation.
        val ids = (1..count).map { store.saveDocument(documentId, "/p/before_$it.png", "/p/after_$it.png", 10, 20, ScanMode.AUTO, 0f, 1_000L + it) }
        return documentId to ids
    }

    private suspend fun pagesOf(documentId: Long): List<PageSummary> =
        store.observeDocument(documentId).first()?.pages?.map { it as PageSummary } ?: emptyList()

    @Test
    fun pagesKeepTheirOrderAndCloseTheGapAfterADelete() = runBlocking<Unit> {
        val (documentId, ids) = documentWithPages(4)
        assertEquals(listOf(0, 1, 2, 3), pagesOf(documentId).map { it.index })
        // renumberPages removes the given page, closes the gap in the indices and returns how many
        // pages are left: 4 minus 1 gives 3.
        assertEquals(3, store.renumberPages(documentId, ids[1], 5_000L))
        val pages = pagesOf(documentId)
        assertEquals(listOf(ids[0], ids[2], ids[3]), pages.map { it.id })
        assertEquals(listOf(0, 1, 2), pages.map { it.index })
        // A page of another document removes nothing.
        assertEquals(3, store.renumberPages(documentId, -1L, 6_000L))
    }

    @Test
    fun deletingADocumentDeletesItsPages() = runBlocking<Unit> {
        val (documentId, _) = documentWithPages(2)
        val (otherId, _) = documentWithPages(1)
        store.deleteDocument(documentId)
        assertNull(store.observeDocument(documentId).first())
        assertEquals(listOf(otherId), store.observeDocuments().first().map { it.id })
        val db = app.container.databaseLazy.value as AppDatabase
        // The rows are counted with raw SQL on the pages table, because observeDocument returning
        // null would not by itself show that the rows are gone.
        val left = db.openHelper.writableDatabase.rawQuery("SELECT COUNT(*) FROM pages WHERE document_id = ?", arrayOf(documentId.toString()))
        left.moveToFirst()
        assertEquals(0, left.getInt(0))
    }

    @Test
    fun settingsAreKeptForANewContainerAndTheGlareThresholdIsClamped() = runBlocking<Unit> {
        val settings = app.container.settings
        settings.applySettingsChange(SetBooleanPreference(false))
        settings.applySettingsChange(SetGlareThreshold(0.3f))
        // A new AppContainer reads the settings back, so they must be stored, not just held in
        // memory.
        val again = AppContainer(app).settings.settings.first()
        assertFalse(again.autoCrop)
        // 0.3 comes back as 0.6, 1.5 as 0.99 and NaN as 0.94, all compared with zero tolerance.
        assertEquals(0.6f, again.glareThreshold, 0f)
        settings.applySettingsChange(SetGlareThreshold(1.5f))
        assertEquals(0.99f, settings.settings.first().glareThreshold, 0f)
        settings.applySettingsChange(SetGlareThreshold(Float.NaN))
        assertEquals(0.94f, settings.settings.first().glareThreshold, 0f)
    }
}
