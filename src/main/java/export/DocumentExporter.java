/*
 * Writes the pages of an export request into a folder under the app's private files directory,
 * either as one PDF or as one JPEG per page, and returns a Success describing the written files.
 * export hands the request to ExportSuspendLambda, which creates the folder and then calls
 * exportPdf or exportJpegs according to the format. Both methods read the clock once for a
 * timestamp and check the folder's current names to keep new file names unique. They build each
 * page's bitmap from its color frame if there is one, or else from its gray frame, stamp the
 * watermark when requested, and recycle the drawn bitmap in a finally block. Any exception leaves
 * unchecked through rethrow, and the lambda turns it into a Failure.
 */
package export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import app.exportutil.ExportNames;
import app.exportutil.FitResult;
import app.exportutil.PageFit;

import app.model.ColorFrame;
import app.model.ExportFormat;
import app.model.ExportRequest;
import app.model.GrayFrame;
import app.model.Success;

import app.time.SystemClock;

import app.util.Strings;

import H2.o_2;
import H2.p_2;
import H2.q_2;
import H2.z_2;

import K2.d_2;

import V2.k_2;

import f3.x_2;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ru.qualador.app.domain.pipeline.Exporter;

public final class DocumentExporter implements Exporter {
   /**
    * Holds files/exports under the application context's files directory; ExportSuspendLambda.o
    * creates it with mkdirs before either export method runs, not the constructor.
    */
   public final File exportDir;
   /**
    * Only drawWatermark uses this text; the file names use their own literal prefix, so changing
    * this does not rename exports.
    */
   public final String brand;
   /**
    * Each export method reads this once and casts the result to LocalDateTime.
    */
   public final U2.a_2 clock;

   public DocumentExporter(Context context) {
      SystemClock clock = new SystemClock(7);
      k_2.e(context, "context");
      this.clock = clock;
      this.brand = "QualaDor";
      // The application context's files directory is used, so the path is the same whichever
      // context is passed in.
      this.exportDir = new File(context.getApplicationContext().getFilesDir(), "exports");
   }

   @Override
   public Object export(ExportRequest request, d_2 completion) {
      // Delegates to ExportSuspendLambda, whose o method rejects an empty request, creates
      // exportDir and chooses the format, giving a Success or a Failure.
      return x_2.z(m3.d_2.M, new ExportSuspendLambda(request, this, null), completion);
   }

   /**
    * Snapshot of the names now in exportDir, used so new files avoid them; when listFiles returns
    * null because the folder is missing or unreadable, it returns z_2.K instead of failing.
    */
   public final Set existingFileNames() {
      File[] files = this.exportDir.listFiles();
      if (files != null) {
         Collection names = new ArrayList<>(files.length);
         for (File file : files) {
            names.add(file.getName());
         }

         return o_2.L0(names);
      }

      return z_2.K;
   }

   // Draws the brand name diagonally in the lower part of the page.
   public final void drawWatermark(Canvas canvas, float width, float height) {
      // Flag 1 enables anti-aliasing for smoother glyph edges.
      Paint paint = new Paint(1);
      // Dark gray at alpha 70 of 255, so the page content stays readable under the text.
      paint.setColor(Color.argb(70, 32, 32, 32));
      // Size is 11% of the shorter side, e.g. 0.11 × 595 = 65.45 on a PDF page.
      paint.setTextSize(Math.min(width, height) * 0.11F);
      paint.setTypeface(Typeface.DEFAULT_BOLD);
      paint.setTextAlign(Paint.Align.CENTER);
      // save/restore confines the rotation to this text, so the canvas is handed back unrotated.
      canvas.save();
      // The pivot is the same point the text is centered on, 76% down the page, so the text turns
      // in place instead of swinging off the page.
      canvas.rotate(-30.0F, width / 2.0F, height * 0.76F);
      canvas.drawText(this.brand, width / 2.0F, height * 0.76F, paint);
      canvas.restore();
   }

   // Expands 8-bit gray pixels to opaque ARGB.
   public static Bitmap toBitmap(GrayFrame frame) {
      int count = frame.pixelCount();
      int[] pixels = new int[count];

      for (int i = 0; i < count; ++i) {
         // The mask reads the signed byte as 0..255; without it, values above 127 would
         // sign-extend and flood the other channels.
         int gray = frame.pixels[i] & 255;
         // -16777216 is 0xFF000000, full alpha, and the gray value fills red, green and blue, e.g.
         // 128 gives 0xFF808080.
         pixels[i] = -16777216 | gray << 16 | gray << 8 | gray;
      }

      Bitmap bitmap = Bitmap.createBitmap(pixels, frame.width, frame.height, Bitmap.Config.ARGB_8888);
      k_2.d(bitmap, "createBitmap(...)");
      return bitmap;
   }

   public static final Success exportPdf(DocumentExporter exporter, ExportRequest request) {
      try {
         // The clock is read once, so the timestamp marks the start of the export.
         LocalDateTime time = (LocalDateTime) exporter.clock.a();
         k_2.e(time, "moment");
         String timestamp = ExportNames.TIMESTAMP_FORMAT.format(time);
         k_2.d(timestamp, "format(...)");
         String baseName = "QualaDor_" + timestamp + ".pdf";
         File dir = exporter.exportDir;
         // The helper is given the current folder listing so it can pick a name that is not
         // already taken.
         String fileName = ExportNames.uniqueFileName(baseName, exporter.existingFileNames());
         File output = new File(dir, fileName);
         // A single document collects all pages and is closed in the outer finally even if drawing
         // or writing fails.
         PdfDocument document = new PdfDocument();

         try {
            int index = 0;
            Iterator iterator = request.pages.iterator();

            while (iterator.hasNext()) {
               Object item = iterator.next();
               // PDF page numbers start at 1, one above the list index.
               int pageNumber = index + 1;
               if (index < 0) {
                  p_2.f0();
                  throw null;
               }

               GrayFrame page = (GrayFrame) item;
               // colorPages is matched to pages by index; when the lookup yields null for this
               // index, the gray frame is expanded instead.
               ColorFrame colorFrame = (ColorFrame) o_2.t0(index, request.colorPages);
               Bitmap original;
               if (colorFrame != null) {
                  original = Bitmap.createBitmap(colorFrame.argb, colorFrame.width, colorFrame.height, Bitmap.Config.ARGB_8888);
                  k_2.d(original, "createBitmap(...)");
               } else {
                  original = toBitmap(page);
               }

               try {
                  // 595 x 842 pt page with the image fitted below a 24 pt top margin.
                  PdfDocument.Page pdfPage = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageNumber).create());
                  Canvas canvas = pdfPage.getCanvas();
                  // The bitmap is stretched to exactly the box PageFit returns: fit.left to
                  // fit.left + fit.width across, MARGIN to MARGIN + fit.height down.
                  FitResult fit = PageFit.fit(original.getWidth(), original.getHeight());
                  float left = fit.left;
                  float right = fit.width + left;
                  float bottom = fit.height + PageFit.MARGIN;
                  // Paint flags 3 combine anti-aliasing and bitmap filtering, which smooths the
                  // scaled image.
                  canvas.drawBitmap(original, null, new RectF(left, PageFit.MARGIN, right, bottom), new Paint(3));
                  if (request.watermark) {
                     // The fixed page size is passed rather than the image box, so the watermark
                     // sits in the same place on every page.
                     exporter.drawWatermark(canvas, PageFit.PAGE_WIDTH, PageFit.PAGE_HEIGHT);
                  }

                  // Each page must be finished before the next startPage, because PdfDocument
                  // allows only one open page at a time.
                  document.finishPage(pdfPage);
               } finally {
                  // Recycling per page keeps one page bitmap alive at a time, whether drawing
                  // succeeded or not.
                  original.recycle();
               }

               index = pageNumber;
            }

            // The output file is opened only after every page is drawn, so a drawing failure
            // leaves no file on disk.
            FileOutputStream stream = new FileOutputStream(output);

            try {
               document.writeTo(stream);
            } catch (Throwable failure) {
               // On a write failure, the stream and the error go to X2.a_2.v before rethrowing;
               // the close below runs only on success.
               X2.a_2.v(stream, failure);
               throw failure;
            }

            stream.close();
         } finally {
            document.close();
         }

         // This equals the pages drawn, because any page failure aborts the whole export before
         // this point.
         int pageCount = request.pages.size();
         long length = output.length();
         String absolutePath = output.getAbsolutePath();
         k_2.d(absolutePath, "getAbsolutePath(...)");
         String name = output.getName();
         k_2.d(name, "getName(...)");
         List paths = X2.a_2.K(output.getAbsolutePath());
         return new Success(ExportFormat.PDF, pageCount, length, absolutePath, false, name, "application/pdf", paths);
      } catch (Throwable undeclared) {
         // Checked exceptions such as IOException pass through undeclared, and
         // ExportSuspendLambda.o catches them.
         throw rethrow(undeclared);
      }
   }

   public static final Success exportJpegs(DocumentExporter exporter, ExportRequest request) {
      try {
         LocalDateTime time = (LocalDateTime) exporter.clock.a();
         Iterable existing = exporter.existingFileNames();
         // taken starts as a copy of the folder listing and grows with each file written here, so
         // pages within one run cannot reuse a name either.
         LinkedHashSet taken;
         if (existing instanceof Collection) {
            taken = new LinkedHashSet<>((Collection) existing);
         } else {
            taken = new LinkedHashSet<>();
            o_2.H0(existing, taken);
         }

         // produced keeps the written files in page order and is sized to the page count.
         List produced = new ArrayList<>(request.pages.size());
         List pages = request.pages;
         Iterator iterator = pages.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int pageNumber = index + 1;
            if (index < 0) {
               p_2.f0();
               throw null;
            }

            GrayFrame page = (GrayFrame) item;
            ColorFrame colorFrame = (ColorFrame) o_2.t0(index, request.colorPages);
            k_2.e(time, "moment");
            if (pageNumber < 1) {
               String message = Strings.concat("Номер страницы начинается с 1: ", pageNumber);
               throw new IllegalArgumentException(message);
            }

            String timestamp = ExportNames.TIMESTAMP_FORMAT.format(time);
            k_2.d(timestamp, "format(...)");
            // One timestamp, read once, is shared by all pages. The page number tells them apart,
            // e.g. QualaDor_<timestamp>_3.jpg.
            String fileName = ExportNames.uniqueFileName("QualaDor_" + timestamp + "_" + pageNumber + ".jpg", taken);
            File output = new File(exporter.exportDir, fileName);
            Bitmap bitmap;
            if (colorFrame != null) {
               bitmap = Bitmap.createBitmap(colorFrame.argb, colorFrame.width, colorFrame.height, Bitmap.Config.ARGB_8888);
               k_2.d(bitmap, "createBitmap(...)");
            } else {
               bitmap = toBitmap(page);
            }

            // Mutable copy so the watermark can be drawn onto it.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);

            try {
               if (request.watermark) {
                  // Here the watermark is sized to the image itself, unlike the PDF path, which
                  // uses the page size.
                  exporter.drawWatermark(new Canvas(copy), copy.getWidth(), copy.getHeight());
               }

               FileOutputStream stream = new FileOutputStream(output);

               try {
                  // Quality is 90 of 100; a false result from compress becomes an
                  // IllegalStateException that names the file.
                  if (!copy.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                     String text = "Не удалось закодировать JPEG: " + output.getName();
                     throw new IllegalStateException(text);
                  }
               } catch (Throwable failure) {
                  X2.a_2.v(stream, failure);
                  throw failure;
               }

               stream.close();
            } finally {
               // The mutable copy is recycled whether encoding succeeded or failed.
               copy.recycle();
            }

            // The name is recorded only after a successful write, so the next page's uniqueness
            // check sees it.
            taken.add(fileName);
            produced.add(output);
            index = pageNumber;
         }

         // cover supplies the Success's single absolutePath and name; produced is non-empty here
         // because ExportSuspendLambda.o rejects empty page lists.
         File cover = (File) o_2.r0(produced);
         int pageCount = pages.size();
         long sum = 0L;

         // The reported size is the total over all JPEGs, e.g. files of 200000, 210000 and 190000
         // bytes give 600000.
         for (Iterator files = produced.iterator(); files.hasNext(); ) {
            sum += ((File) files.next()).length();
         }

         String absolutePath = cover.getAbsolutePath();
         k_2.d(absolutePath, "getAbsolutePath(...)");
         String name = cover.getName();
         k_2.d(name, "getName(...)");
         List paths = new ArrayList<>(q_2.g0(produced, 10));

         // paths lists every written file in page order.
         for (Iterator files = produced.iterator(); files.hasNext(); ) {
            paths.add(((File) files.next()).getAbsolutePath());
         }

         return new Success(ExportFormat.JPEG, pageCount, sum, absolutePath, false, name, "image/jpeg", paths);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
