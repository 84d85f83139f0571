package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import app.check.EditorDocuments;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renderer.UiNode;

/** The glare brush from the start: a stroke on the page, undone and redone, then applied. */
@RunWith(RobolectricTestRunner.class)
public class BrushStartTest {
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
    public void aStrokeUndoneAndRedoneIsAppliedAsTheNewProcessedImageOfThePage() throws Exception {
        long id = EditorDocuments.INSTANCE.make(2);
        String before = EditorDocuments.INSTANCE.pages(id).get(0).processedPath;
        Session s = Session.launch();
        assertNotNull(s.print(), await(s, "Договор"));
        s.tap("Договор");
        assertNotNull(s.print(), await(s, "Стр. 1 из 2"));
        s.tap("Кисть");

        s.drag("После обработки", 10, 10, 6, 0);
        s.tap("Undo");
        assertEquals(Boolean.FALSE, s.screen().find("Применить").parent.enabled);
        s.tap("Redo");
        // The stroke is back: its two points are drawn and it can be applied.
        assertEquals(s.print(), List.of("circle", "circle"), s.screen().find("После обработки").parent.children.get(1).value);

        s.tap("Применить");
        for (int i = 0; i < 500 && EditorDocuments.INSTANCE.pages(id).get(0).processedPath.equals(before); i++) {
            s.waitMs(20);
        }
        File brushed = new File(EditorDocuments.INSTANCE.pages(id).get(0).processedPath);
        assertNotEquals(before, brushed.getPath());
        assertTrue(brushed.getName(), brushed.getName().matches("brush_\\d+\\.png"));
        assertEquals(40, BitmapFactory.decodeFile(brushed.getPath()).getWidth());
        assertNotNull(s.print(), await(s, "Кисть"));
    }
}
