package tmpdata

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.data.dao.DocumentEntity
import app.data.dao.DocumentPageStore
import app.data.db.DatabaseFactory
import app.model.ScanMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import security.SecurityRepository

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class ScratchDbTest {
    @Test
    fun roundTrip() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        val key = SecurityRepository(ctx).loadOrCreateDbKey()
        assertEquals(32, key.size)
        assertArrayEquals(key, SecurityRepository(ctx).loadOrCreateDbKey())
        val db = DatabaseFactory.openEncrypted(ctx, key)
        db.openHelper.writableDatabase
        val store = DocumentPageStore(db.documentDao(), db.pageDao())
        val docId = db.documentDao().insert(DocumentEntity(0, 1, 1, "Doc"))
        store.saveDocument(docId, "/a0", "/b0", 10, 20, ScanMode.COLOR, 1.3f, 5)
        store.saveDocument(docId, "/a1", "/b1", 10, 20, ScanMode.AUTO, 0.2f, 6)
        println(store.observeDocuments().first())
        println(store.observeDocument(docId).first())
        db.close()
        val f = ctx.getDatabasePath("qualador.db")
        println(f.readBytes().take(16))
        val db2 = DatabaseFactory.openEncrypted(ctx, key)
        val store2 = DocumentPageStore(db2.documentDao(), db2.pageDao())
        println(store2.observeDocument(docId).first())
        store2.renumberPages(docId, 1, 9)
        println(store2.observeDocument(docId).first())
        db2.close()
        try { DatabaseFactory.openEncrypted(ctx, ByteArray(32)).openHelper.writableDatabase; fail() } catch (e: Exception) { println("wrong key: $e") }
    }
}
