/*
 * Runs RotatePageAction on documents from EditorDocuments and compares the stored page before and
 * after. One test rotates the second of two pages and expects swapped sizes, freshly written files
 * under id-based names and an untouched first page. The other deletes a page's processed file
 * first and expects the page, its paths and its original bytes to stay as they were, with only a
 * failure message.
 */
package app.check

import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.DocumentDetail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renderer.State
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RotatePageTest {

    @Test
    fun rotatingByNinetySwapsWidthAndHeightAndRewritesThePageFiles() {
        val id = EditorDocuments.make(2)
        val old = EditorDocuments.pages(id)[1]
        val message: MutableState<String?> = mutableStateOf(null)
        val rotating = mutableStateOf(false)

        // The action gets this runBlocking scope, so any coroutine it launches there finishes
        // before the assertions run.
        runBlocking {
            RotatePageAction(this, mutableStateOf(EditorDocuments.detail(id)), State(1), rotating, EditorDocuments.container,
                RuntimeEnvironment.getApplication(), message, 0).a()
        }

        val page = EditorDocuments.pages(id)[1]
        assertEquals(old.id, page.id)
        // Page 1 was made 50 × 30, so a quarter turn stores it as 30 × 50.
        assertEquals(30 to 50, page.width to page.height)
        assertEquals("before_${page.id}.png" to "after_${page.id}.png", File(page.originalPath).name to File(page.processedPath).name)
        for (path in listOf(page.originalPath, page.processedPath)) {
            val bitmap = BitmapFactory.decodeFile(path)
            assertEquals(30 to 50, bitmap.width to bitmap.height)
        }
        // The old paths came from savePage rather than the id-based names, so their absence shows
        // the old files were removed.
        assertFalse(File(old.originalPath).exists() || File(old.processedPath).exists())
        assertEquals("Страница повёрнута на 90°", message.value)
        assertFalse(rotating.value)
        assertEquals(40 to 30, EditorDocuments.pages(id)[0].let { it.width to it.height })
        assertTrue(File(EditorDocuments.pages(id)[0].processedPath).exists())
    }

    @Test
    fun aPageWhoseProcessedImageIsMissingKeepsItsOriginalAndReportsTheFailure() {
        val id = EditorDocuments.make(1)
        val old = EditorDocuments.pages(id)[0]
        val originalBytes = File(old.originalPath).readBytes()
        File(old.processedPath).delete()
        val message: MutableState<String?> = mutableStateOf(null)

        runBlocking {
            RotatePageAction(this, mutableStateOf(EditorDocuments.detail(id)), State(0), mutableStateOf(false), EditorDocuments.container,
                RuntimeEnvironment.getApplication(), message, 0).a()
        }

        val page = EditorDocuments.pages(id)[0]
        assertEquals(listOf(old.width, old.height), listOf(page.width, page.height))
        assertEquals(old.originalPath to old.processedPath, page.originalPath to page.processedPath)
        assertTrue(originalBytes.contentEquals(File(old.originalPath).readBytes()))
        // No id-based before file is written when the processed image is missing.
        assertFalse(File(File(old.originalPath).parentFile, "before_${page.id}.png").exists())
        assertTrue(message.value, message.value!!.startsWith("Не удалось повернуть страницу: "))
    }
}
