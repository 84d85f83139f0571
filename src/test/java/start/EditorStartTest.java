package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.check.EditorDocuments;
import app.model.PageSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renderer.UiNode;

/** The editor from the start: a stored document opened from its gallery card, then a page rotated from the screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorStartTest {
    /** Settles the screen until text shows (loading and jobs run off the main thread), at most 10 s. */
    private static UiNode await(Session s, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; ; ) {
            s.settle();
            UiNode n = s.screen().find(text);
            if (n != null || System.currentTimeMillis() > end) return n;
            Thread.sleep(20);
        }
    }

    @Test
    public void aTappedCardOpensTheEditorAndRotateSwapsThePageSize() throws Exception {
        long id = EditorDocuments.INSTANCE.make(2);
        Session s = Session.launch();
        assertNotNull(s.print(), await(s, "Договор"));
        s.tap("Договор");
        assertNotNull(s.print(), await(s, "Стр. 1 из 2"));
        assertNotNull(s.print(), s.screen().find("Повернуть на 90°"));

        s.tap("Повернуть на 90°");
        for (int i = 0; i < 500 && EditorDocuments.INSTANCE.pages(id).get(0).width != 30; i++) {
            s.waitMs(20);
        }
        PageSummary page = EditorDocuments.INSTANCE.pages(id).get(0);
        assertEquals(30, page.width);
        assertEquals(40, page.height);
    }
}
