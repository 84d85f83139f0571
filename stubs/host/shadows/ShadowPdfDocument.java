// Host stand-in: a Robolectric shadow of android.graphics.pdf.PdfDocument (no native part under Robolectric), switched on by shadows= in robolectric.properties; writes the drawn pages as a real PDF, one JPEG image per page.
package shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /** Pixels per point of the page bitmaps (144 dpi). */
    private static final int SCALE = 2;

    private final List<PdfDocument.PageInfo> infos = new ArrayList<>();
    private final List<byte[]> jpegs = new ArrayList<>();
    private Bitmap bitmap;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        // Each page is drawn into a bitmap at twice its point size, so the written PDF holds
        // raster images where Android's PdfDocument keeps vector content; nor does this check, as
        // the platform does, that the document is open and the previous page finished.
        bitmap = Bitmap.createBitmap(info.getPageWidth() * SCALE, info.getPageHeight() * SCALE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(SCALE, SCALE);
        infos.add(info);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // The page argument is ignored: the bitmap of the page started last is encoded, with none
        // of the platform's checks that page is the current one.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        bitmap.recycle();
        jpegs.add(jpeg.toByteArray());
    }

    /** PDF 1.4: catalog 1, page tree 2, then per page its page, content and image objects. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // Written without the platform's checks for a closed document or an unfinished page, so a
        // page started but not finished is simply left out.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < jpegs.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        write(pdf, "%PDF-1.4\n");
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + jpegs.size() + " >>");
        for (int i = 0; i < jpegs.size(); i++) {
            int w = infos.get(i).getPageWidth();
            int h = infos.get(i).getPageHeight();
            int page = 3 + 3 * i;
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im"
                    + i + " " + (page + 2) + " 0 R >> >> /Contents " + (page + 1) + " 0 R >>");
            String draw = "q " + w + " 0 0 " + h + " 0 0 cm /Im" + i + " Do Q";
            object(pdf, offsets, "<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream");
            offsets.add(pdf.size());
            write(pdf, (page + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + w * SCALE + " /Height " + h * SCALE
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpegs.get(i).length + " >>\nstream\n");
            pdf.write(jpegs.get(i));
            write(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        write(pdf, table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) throws IOException {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) throws IOException {
        pdf.write(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
