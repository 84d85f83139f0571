package app.check

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeletePageTest {

    @Test
    fun deletingAPageRenumbersTheRest() {
        val id = EditorDocuments.make(3)
        val (first, removed, last) = EditorDocuments.pages(id)
        val current = mutableIntStateOf(2)
        var back = 0

        runBlocking { DeletePageJob({ back++ }, 2, removed, EditorDocuments.container, id, current, mutableStateOf(null)) }

        val pages = EditorDocuments.pages(id)
        assertEquals(listOf(first.id, last.id), pages.map { it.id })
        assertEquals(listOf(0, 1), pages.map { it.index })
        assertEquals(1, current.intValue)
        assertFalse(File(removed.originalPath).exists() || File(removed.processedPath).exists())
        assertEquals(0, back)
    }

    @Test
    fun deletingTheLastPageDeletesTheDocument() {
        val id = EditorDocuments.make(1)
        val page = EditorDocuments.pages(id).single()
        var back = 0

        runBlocking { DeletePageJob({ back++ }, 0, page, EditorDocuments.container, id, mutableIntStateOf(0), mutableStateOf(null)) }

        assertNull(EditorDocuments.detail(id))
        assertFalse(File(page.processedPath).exists())
        assertEquals(1, back)
    }
}
