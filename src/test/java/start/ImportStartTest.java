/*
 * Imports two synthetic photos of one page through the gallery picker, which answers with the pair
 * named by the picker property. The test checks that they end up as a single one-page document.
 * The second photo is shifted by 4 and turned by 0.008, with its glare elsewhere, so the fusion
 * has two differing views to work with.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.alignment.ImportPhotos;
import app.check.EditorDocuments;
import app.model.DocumentSummary;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The import job from the start: two photos of one page picked, fused on the bounds screen, applied as a page. */
@RunWith(RobolectricTestRunner.class)
public class ImportStartTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();


    @After
    public void tearDown() {
        // Cleared so that later tests in the same JVM see no picked files.
        System.clearProperty(Session.PICKER_FILES);
    }

    @Test
    public void aPickedPairIsFusedAndAppliedAsOnePage() throws Exception {
        File a = ImportPhotos.INSTANCE.photo(tmp.getRoot(), "a_1.jpg", 640, 480, 0.35f, 0.4f, 0f, 0f, 1L);
        File b = ImportPhotos.INSTANCE.photo(tmp.getRoot(), "a_2.jpg", 640, 480, 0.65f, 0.6f, 4f, 0.008f, 2L);
        System.setProperty(Session.PICKER_FILES, a.getAbsolutePath() + "," + b.getAbsolutePath());
        Session s = Session.launch();
        s.tap("Импорт из галереи");
        // Picking two files leads straight to the bounds screen, with no capture step.
        assertNotNull(s.print(), s.await("Границы страницы"));
        assertNotNull(s.print(), s.await("Авто: уверенность"));
        // The corners are published after the detection text (the 3D check runs between): a user's pause.
        s.waitMs(3000);
        s.tap("Применить");
        assertNotNull(s.print(), s.await("Стр. 1 из 1"));
        List<DocumentSummary> documents = EditorDocuments.INSTANCE.documents();
        assertEquals(1, documents.size());
        // The two inputs are fused into one page, not stored as two pages.
        assertEquals(1, documents.get(0).pageCount);
    }
}
