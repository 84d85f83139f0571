/*
 * Writes GrayFrame pixels as PNG files in a pages folder under the app's files directory, reads
 * such files back as GrayFrame, and deletes files by path. savePage expands each gray byte into an
 * opaque ARGB pixel, encodes it and returns the absolute path. readGrayFrame reverses this by
 * converting each pixel to luminance. The static counter is shared by all instances, so names
 * created in the same millisecond still differ.
 */
package app.image;

import app.model.GrayFrame;

import V2.k_2;

import V0.c_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import d3.g_2;

import X2.a_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Хранение изображений страниц в файлах
public final class PageFileStore {
    public final Context context;
    /**
     * Static, so numbering runs across all instances for the life of the process.
     */
    public static final AtomicInteger counter = new AtomicInteger(0);

    public PageFileStore(Context context) {
        k_2.e(context, "context");
        this.context = context;
    }

    // Сохранение изображения в формате PNG
    public final String savePage(GrayFrame frame, String prefix) throws IOException {
        k_2.e(frame, "frame");
        File filesDir = this.context.getFilesDir();
        File pagesDir = new File(filesDir, "pages");
        // The mkdirs result is ignored; if the folder cannot be made, opening the output stream
        // fails instead. The file name joins the prefix, the current millis and the counter, e.g.
        // scan_<millis>_3.png; a null prefix becomes the text null.
        if (!pagesDir.exists()) {
            pagesDir.mkdirs();
        }
        // Имя файла: префикс, время и порядковый номер
        File target = new File(pagesDir, prefix + '_' + System.currentTimeMillis() + '_' + counter.incrementAndGet() + ".png");
        int pixelCount = frame.pixelCount();
        int[] argb = new int[pixelCount];
        // Преобразование серой шкалы в цвет
        for (int i = 0; i < pixelCount; i++) {
            // & 255 turns the signed byte into 0..255, so the byte -1 becomes 255 before it is
            // copied into red, green and blue.
            int gray = frame.pixels[i] & 255;
            // -16777216 sets the top byte, making alpha 255; gray 128 gives 0xFF808080.
            argb[i] = gray | ((gray << 16) | (-16777216) | (gray << 8));
        }

        // Создаём битмап из пикселей
        Bitmap bitmap = Bitmap.createBitmap(argb, frame.width, frame.height, Bitmap.Config.ARGB_8888);
        k_2.d(bitmap, "createBitmap(...)");
        // Сохраняем в PNG файл
        BufferedOutputStream bufferedOutputStream;
        try {
            // The bitmap is recycled on every exit path from here on, including a failure to open
            // the file.
            FileOutputStream fileOutputStream = new FileOutputStream(target);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
        } catch (Throwable th) {
            bitmap.recycle();
            throw th;
        }
        try {
            // A false result from compress becomes an exception carrying the target path, so the
            // path is not returned.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream)) {
                throw new IllegalStateException("Не удалось записать PNG: " + target.getAbsolutePath());
            }
        } catch (Throwable th2) {
            try {
                // The stream and the original throwable go to a_2.v, the bitmap is recycled, and
                // the original throwable is rethrown.
                a_2.v(bufferedOutputStream, th2);
            } finally {
                bitmap.recycle();
            }
            throw th2;
        }
        try {
            // Closing flushes the 8192-byte buffer, so write errors can surface here; they still
            // recycle the bitmap and propagate.
            bufferedOutputStream.close();
        } catch (Throwable th) {
            bitmap.recycle();
            throw th;
        }
        bitmap.recycle();
        String absolutePath = target.getAbsolutePath();
        k_2.d(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    // Удаление файлов по непустым путям
    public void deleteFiles(List paths) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : paths) {
            // Paths for which g_2.t0 is true are skipped; the rest are deleted in a second pass.
            // Non-String elements throw ClassCastException here.
            if (!g_2.t0((String) obj)) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            try {
                // delete's boolean result is ignored, and any throwable goes to c_2.x, so one
                // failing path does not stop the others.
                new File(str).delete();
            } catch (Throwable th) {
                c_2.x(th);
            }
        }
    }

    // Чтение файла изображения в серый фрейм
    public static GrayFrame readGrayFrame(String path) {
        k_2.e(path, "path");
        // Returns null both for a missing file and for one BitmapFactory cannot decode.
        if (!new File(path).exists()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            byte[] gray = new byte[width * height];

            // Преобразование в серую шкалу
            for (int x = 0; x < width; x++) {
                // Columns are walked in the outer loop, but y*width+x still stores rows in order,
                // matching the layout savePage reads.
                for (int y = 0; y < height; y++) {
                    int color = argb[(y * width) + x];
                    // The weights 299, 587 and 114 sum to 1000, so a pixel saved by savePage with
                    // gray g reads back as g; pure red gives 255*299/1000 = 76.
                    gray[(y * width) + x] = (byte) ((((((color >> 16) & 255) * 299) + (((color >> 8) & 255) * 587) + ((color & 255) * 114)) / 1000) & 255);
                }
            }
            return new GrayFrame(gray, width, height);
        } finally {
            bitmap.recycle();
        }
    }
}
