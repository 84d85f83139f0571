/*
 * Checks that ClearPagesAndNotifyJob, given a back callback, the container, the page files and a
 * document id, removes the document, deletes every original and processed file of its two pages,
 * and calls the callback exactly once.
 */
package app.check

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeleteDocumentTest {

    @Test
    fun deletingTheDocumentRemovesItsRowsAndFilesThenGoesBack() {
        val id = EditorDocuments.make(2)
        val files = EditorDocuments.pages(id).flatMap { listOf(it.originalPath, it.processedPath) }
        var back = 0

        runBlocking { ClearPagesAndNotifyJob({ back++ }, EditorDocuments.container, files, id) }

        assertNull(EditorDocuments.detail(id))
        files.forEach { assertFalse(it, File(it).exists()) }
        assertEquals(1, back)
    }
}
