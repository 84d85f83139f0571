/*
 * Stores a document with two pages, closes the database and checks that the file on disk does not
 * begin with the plain SQLite header. It then reopens the data through a new AppContainer and
 * expects every field back, and finally expects a database opened with a different key to fail.
 */
package app.data

import android.database.sqlite.SQLiteException
import androidx.room.RoomDatabase
import app.container.AppContainer
import app.data.dao.DocumentEntity
import app.data.db.DatabaseFactory
import app.model.PageSummary
import app.model.ScanMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.qualador.app.QualaDorApp
import ru.qualador.app.data.local.AppDatabase

@RunWith(RobolectricTestRunner::class)
class EncryptedDocumentStoreTest {

    @Test
    fun twoPagesComeBackAfterReopeningWithTheSameKeyAndTheFileIsNotPlainSqlite() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication() as QualaDorApp
        val container = app.container
        val db = container.databaseLazy.value as AppDatabase
        val documentId = db.documentDao().insert(DocumentEntity(0L, 1_000L, 1_000L, "Паспорт"))
        container.documentStore.saveDocument(documentId, "/pages/before_1.png", "/pages/after_1.png", 800, 600, ScanMode.COLOR, 0.12f, 2_000L)
        container.documentStore.saveDocument(documentId, "/pages/before_2.png", "/pages/after_2.png", 600, 800, ScanMode.AUTO, 0.05f, 3_000L)
        // Closed first, so the header is read while no connection from this container holds the
        // file open.
        db.close()

        // A plain SQLite file begins with the 16 bytes "SQLite format 3" and a zero byte, and this
        // file must not.
        val header = app.getDatabasePath("qualador.db").readBytes().copyOf(16)
        assertFalse(header.contentEquals("SQLite format 3\u0000".toByteArray()))

        // The next launch: a new container takes the same key from the security store.
        val reopened = AppContainer(app)
        val detail = reopened.documentStore.observeDocument(documentId).first()!!
        val pages = detail.pages.map { it as PageSummary }
        assertEquals("Паспорт", detail.document.title)
        assertEquals(listOf(0, 1), pages.map { it.index })
        assertEquals(listOf("/pages/after_1.png", "/pages/after_2.png"), pages.map { it.processedPath })
        assertEquals(2, reopened.documentStore.observeDocuments().first().single().pageCount)
        (reopened.databaseLazy.value as RoomDatabase).close()

        assertThrows(SQLiteException::class.java) {
            // The key is 32 bytes of 7, not the stored one; the error is expected when
            // writableDatabase first opens the file, not when openEncrypted returns.
            DatabaseFactory.openEncrypted(app, ByteArray(32) { 7 }).openHelper.writableDatabase
        }
    }
}
