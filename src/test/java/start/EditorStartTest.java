/*
 * Exercises the editor through Session on documents made by EditorDocuments.make; the gallery card
 * is labelled "Договор" and the header reads "Стр. N из M". Edits run as background jobs, so tests
 * that change pages poll the stored page list, through widths and awaitWidths or a loop of their
 * own, rather than the screen. Page widths act as page identities: a three-page document has
 * widths 40, 50 and 60, so a reorder or a delete shows as a change in that list.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import app.alignment.ImportPhotos;
import app.check.EditorDocuments;
import app.model.PageSummary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The editor from the start (paging, before/after, rotate, delete, reorder, add page, the glare brush), on documents stored the way a scan stores them and opened from their gallery card. */
@RunWith(RobolectricTestRunner.class)
public class EditorStartTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // Clears the picker property set by the import test, so later tests see no picked files.
        System.clearProperty(Session.PICKER_FILES);
    }


    /** Makes a document of pageCount pages (page i is 40 + 10 i px wide) and opens it from the gallery. */
    private static Session open(int pageCount) throws Exception {
        // The document is made before launch, so the gallery already lists it on the first screen.
        EditorDocuments.INSTANCE.make(pageCount);
        Session s = Session.launch();
        assertNotNull(s.print(), s.await("Договор"));
        s.tap("Договор");
        assertNotNull(s.print(), s.await("Стр. 1 из " + pageCount));
        return s;
    }

    private static List<Integer> widths(long id) {
        List<Integer> widths = new ArrayList<>();
        // Widths in stored page order, for example [40, 50, 60] for a fresh three-page document.
        for (PageSummary page : EditorDocuments.INSTANCE.pages(id)) widths.add(page.width);
        return widths;
    }

    /** Waits until the document's page widths are the expected ones (jobs run off the main thread), at most 10 s. */
    private static void awaitWidths(Session s, long id, List<Integer> expected) throws InterruptedException {
        // Up to 500 tries of 20 ms each; the final assertion repeats the comparison, with the
        // screen dump as its message.
        for (int i = 0; i < 500 && !expected.equals(widths(id)); i++) s.waitMs(20);
        assertEquals(s.print(), expected, widths(id));
    }

    @Test
    public void pagesTurnByArrowsAndChipsAndShowBeforeOrAfter() throws Exception {
        Session s = open(2);
        // The arrow goes to page 2, then chip "1" goes back to page 1; the after view shows by
        // default, and "До" switches to the source frame.
        s.tap("→");
        assertNotNull(s.print(), s.screen().find("Стр. 2 из 2"));
        s.tap("1");
        assertNotNull(s.print(), s.screen().find("Стр. 1 из 2"));
        assertNotNull(s.print(), s.screen().find("После обработки"));
        s.tap("До");
        assertNotNull(s.print(), s.screen().find("Исходный кадр"));
    }

    @Test
    public void rotate90SwapsThePageSize() throws Exception {
        Session s = open(2);
        long id = EditorDocuments.INSTANCE.documents().get(0).id;
        s.tap("Повернуть на 90°");
        // Page 1 starts 40 wide and 30 high, so a quarter turn must give 30 by 40.
        for (int i = 0; i < 500 && EditorDocuments.INSTANCE.pages(id).get(0).width != 30; i++) s.waitMs(20);
        PageSummary page = EditorDocuments.INSTANCE.pages(id).get(0);
        assertEquals(30, page.width);
        assertEquals(40, page.height);
    }

    @Test
    public void deletingAPageRenumbersTheRestAndTheLastPageTakesTheDocument() throws Exception {
        Session s = open(3);
        long id = EditorDocuments.INSTANCE.documents().get(0).id;
        // Deletes page 2 (width 50): 40 and 60 remain, and the page that was third is renumbered
        // to index 1.
        s.tap("→");
        s.tap("Удалить текущую страницу");
        s.tap("Удалить");
        awaitWidths(s, id, List.of(40, 60));
        assertEquals(1, EditorDocuments.INSTANCE.pages(id).get(1).index);

        // After the first delete the current page is the 60-wide one, so only 40 is left; deleting
        // that last page removes the whole document and returns to the empty gallery.
        s.tap("Удалить текущую страницу");
        s.tap("Удалить");
        awaitWidths(s, id, List.of(40));
        s.tap("Удалить текущую страницу");
        s.tap("Удалить");
        assertNotNull(s.print(), s.await("Пока пусто"));
        assertTrue(EditorDocuments.INSTANCE.documents().isEmpty());
    }

    @Test
    public void deletingTheDocumentReturnsToAnEmptyGallery() throws Exception {
        Session s = open(2);
        s.tap("Удалить документ");
        s.tap("Удалить");
        assertNotNull(s.print(), s.await("Пока пусто"));
        assertTrue(EditorDocuments.INSTANCE.documents().isEmpty());
    }

    @Test
    public void aChipDraggedTwoWidthsMovesItsPageByTwo() throws Exception {
        Session s = open(3);
        long id = EditorDocuments.INSTANCE.documents().get(0).id;
        // A 320 px horizontal drag on chip "1" moves page 1 two places, so 40, 50, 60 becomes 50,
        // 60, 40.
        s.drag("1", 0, 0, 320, 0);
        awaitWidths(s, id, List.of(50, 60, 40));
    }

    @Test
    public void aPageImportedFromTheEditorIsAppendedToItsDocument() throws Exception {
        File a = ImportPhotos.INSTANCE.photo(tmp.getRoot(), "a_1.jpg", 640, 480, 0.35f, 0.4f, 0f, 0f, 1L);
        File b = ImportPhotos.INSTANCE.photo(tmp.getRoot(), "a_2.jpg", 640, 480, 0.65f, 0.6f, 4f, 0.008f, 2L);
        // These two photos are what the picker returns when the editor's import is used.
        System.setProperty(Session.PICKER_FILES, a.getAbsolutePath() + "," + b.getAbsolutePath());
        Session s = open(1);
        long id = EditorDocuments.INSTANCE.documents().get(0).id;
        s.tap("Добавить страницу");
        s.tap("Импорт из галереи");
        assertNotNull(s.print(), s.await("Авто: уверенность"));
        // Gives the corners time to be published after the detection text, before Apply is tapped.
        s.waitMs(3000);
        s.tap("Применить");
        assertNotNull(s.print(), s.await("Стр. 2 из 2"));
        assertEquals(1, EditorDocuments.INSTANCE.documents().size());
        assertEquals(2, EditorDocuments.INSTANCE.pages(id).size());
        // The new page is appended after the existing one, whose width of 40 is unchanged at index
        // 0.
        assertEquals(40, EditorDocuments.INSTANCE.pages(id).get(0).width);
    }

    @Test
    public void aBrushStrokeUndoneAndRedoneIsAppliedAsTheNewProcessedImageOfThePage() throws Exception {
        Session s = open(2);
        long id = EditorDocuments.INSTANCE.documents().get(0).id;
        String before = EditorDocuments.INSTANCE.pages(id).get(0).processedPath;
        s.tap("Кисть");
        // Draws a 6 px stroke from (10, 10); after Undo the apply button's parent is disabled
        // because no stroke remains.
        s.drag("После обработки", 10, 10, 6, 0);
        s.tap("Undo");
        assertEquals(Boolean.FALSE, s.screen().find("Применить").parent.enabled);
        s.tap("Redo");
        // The stroke is back: its two points are drawn and it can be applied.
        assertTrue(s.print(), s.screen().find("После обработки").parent.children.get(1).value.toString().matches("\\[circle \\d+,\\d+, circle \\d+,\\d+]"));

        s.tap("Применить");
        // Polls until the processed path differs from the one saved before the stroke.
        for (int i = 0; i < 500 && EditorDocuments.INSTANCE.pages(id).get(0).processedPath.equals(before); i++) s.waitMs(20);
        File brushed = new File(EditorDocuments.INSTANCE.pages(id).get(0).processedPath);
        assertTrue(brushed.getName(), brushed.getName().matches("brush_\\d+\\.png"));
        // The brushed image keeps the page's width of 40, and the brush button is shown again once
        // the apply finishes.
        assertEquals(40, BitmapFactory.decodeFile(brushed.getPath()).getWidth());
        assertNotNull(s.print(), s.await("Кисть"));
    }
}
