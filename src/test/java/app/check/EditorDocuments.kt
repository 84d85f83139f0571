/*
 * Builds test documents in the app's real stores: make inserts a document row, then for each page
 * saves one gray frame twice through pageFileStore and records both paths with saveDocument;
 * documents, detail and pages read the stores back through the first value of their flows.
 */
package app.check

import app.container.AppContainer
import app.data.dao.DocumentEntity
import app.model.DocumentDetail
import app.model.DocumentSummary
import app.model.GrayFrame
import app.model.PageSummary
import app.model.ScanMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import ru.qualador.app.QualaDorApp
import ru.qualador.app.data.local.AppDatabase

/** Documents made the way a scan stores them: page PNGs through PageFileStore, rows through DocumentPageStore. */
object EditorDocuments {
    val container: AppContainer get() = (RuntimeEnvironment.getApplication() as QualaDorApp).container

    /** A document whose page i is (40 + 10 i) × 30 px of vertical stripes, gray 20 + 50 i and 100 brighter. */
    fun make(pageCount: Int): Long = runBlocking {
        val db = container.databaseLazy.value as AppDatabase
        val id = db.documentDao().insert(DocumentEntity(0L, 1_000L, 1_000L, "Договор"))
        repeat(pageCount) { i ->
            val width = 40 + 10 * i
            // The width is even, so index parity equals column parity: page 0 alternates 20 and
            // 120, page 1 alternates 70 and 170, and page 2 alternates 120 and 220.
            val frame = GrayFrame(ByteArray(width * 30) { (20 + 50 * i + it % 2 * 100).toByte() }, width, 30)
            val before = container.pageFileStore.savePage(frame, "before")
            val after = container.pageFileStore.savePage(frame, "after")
            container.documentStore.saveDocument(id, before, after, width, 30, ScanMode.COLOR, 0.1f, 2_000L + i)
        }
        id
    }

    fun documents(): List<DocumentSummary> = runBlocking { container.documentStore.observeDocuments().first() }

    fun detail(id: Long): DocumentDetail? = runBlocking { container.documentStore.observeDocument(id).first() }

    /**
     * Throws if the document is gone, since detail then returns null.
     */
    fun pages(id: Long): List<PageSummary> = detail(id)!!.pages.map { it as PageSummary }
}
