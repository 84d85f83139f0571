/*
 * Exports a two-page document to PDF through the editor and checks the saved file, the status
 * message and the share intent. The file is found under exports in the app's files directory and
 * opened with PDFBox to count its pages. It is then read back through the content URI that the
 * share intent carries.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.check.EditorDocuments;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Export from the editor: a two-page document exported as PDF from "Экспорт" (its size in the message as "N,N КБ"), then shared. */
@RunWith(RobolectricTestRunner.class)
public class ExportStartTest {

    @Test
    public void pdfExportWritesTwoPagesAndShareStreamsIt() throws Exception {
        EditorDocuments.INSTANCE.make(2);
        Session s = Session.launch();
        assertNotNull(s.print(), s.await("Договор"));
        s.tap("Договор");
        assertNotNull(s.print(), s.await("Стр. 1 из 2"));
        s.tap("Экспорт");
        assertNotNull(s.print(), s.await("PDF (A4, поля 24 pt)"));
        s.tap("PDF (A4, поля 24 pt)");
        assertNotNull(s.print(), s.await("Сохранено:"));

        // Exactly one .pdf must be in exports, so the name used in the message and URI checks is
        // unambiguous.
        File[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), "exports").listFiles((d, n) -> n.endsWith(".pdf"));
        assertEquals(Arrays.toString(files), 1, files.length);
        String saved = s.await("Сохранено:").text;
        // The size uses a comma and one decimal, for example "12,3 КБ"; the file name is quoted so
        // its dots match literally.
        assertTrue(saved, saved.matches("Сохранено: " + Pattern.quote(files[0].getName()) + ", \\d+,\\d КБ \\(с водяным знаком\\)"));
        try (PDDocument pdf = Loader.loadPDF(files[0])) {
            assertEquals(2, pdf.getNumberOfPages());
        }

        s.tap("Поделиться");
        // Share starts a chooser whose EXTRA_INTENT is the ACTION_SEND that carries the stream.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The stream URI goes through the app's file provider under exports, with the same file
        // name.
        assertEquals("content://ru.qualador.app.fileprovider/exports/" + files[0].getName(), uri.toString());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            // Reading the URI must give the same number of bytes as the file on disk.
            assertEquals(files[0].length(), in.readAllBytes().length);
        }
    }
}
