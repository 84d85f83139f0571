package app.check

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renderer.Pointer
import renderer.State
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class PageOrderTest {

    @Test
    fun dragOfTwoChipWidthsMovesThePageByTwo() {
        val id = EditorDocuments.make(4)
        val before = EditorDocuments.pages(id)

        runBlocking {
            val chip = PageTapHandler(0, SessionCallback(this, EditorDocuments.container, id), ArrayList(before), State(null as Any?), State(0f))
            Pointer.run(chip).drag(20f, 10f, 2 * 160f, 0f)
        }

        val after = EditorDocuments.pages(id)
        assertEquals(listOf(before[1].id, before[2].id, before[0].id, before[3].id), after.map { it.id })
        assertEquals(listOf(0, 1, 2, 3), after.map { it.index })
    }
}
