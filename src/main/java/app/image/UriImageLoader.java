/*
 * Turns an image Uri into pixel arrays whose long side is about 1400 px at most. decodeScaled
 * yields a bitmap and a remaining scale factor. On API 28+ ImageDecoder with DownscaleListener
 * resizes during decoding, so the factor is 1. Otherwise BitmapFactory reads bounds, decodes with
 * power-of-two subsampling and computes the factor. loadArgbPixels and loadGrayFrame apply that
 * factor, read the pixels, recycle only the bitmap they created, and return null when decodeScaled
 * does.
 */
package app.image;

import app.model.ColorFrame;
import app.model.GrayFrame;

import G2.g_2;
import G2.i_2;

import V0.c_2;

import V2.k_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;

import X2.a_2;

import java.io.InputStream;

// Предоставляет декодированные изображения в виде массивов пикселей
public final class UriImageLoader {
    public final Context appContext;

    public UriImageLoader(Context context) {
        k_2.e(context, "context");
        // Only the application context is kept; its content resolver opens every Uri.
        this.appContext = context.getApplicationContext();
    }

    // Загрузка в цвете
    public final ColorFrame loadArgbPixels(Uri uri) {
        k_2.e(uri, "uri");
        g_2 scaled = decodeScaled(uri);
        if (scaled != null) {
            // Масштабируем загруженное изображение, чтобы оно было не больше 1400 пикселей
            Bitmap bitmap = (Bitmap) scaled.K;
            // The pair from decodeScaled is read as bitmap in K and scale in L.
            double scale = ((Number) scaled.L).doubleValue();
            // Example: a 1500x1000 decode with scale 1400/1500 gives 1400x933, since 933.3
            // truncates.
            int width = (int) (bitmap.getWidth() * scale);
            if (width < 1) {
                width = 1;
            }
            int height = (int) (bitmap.getHeight() * scale);
            if (height < 1) {
                height = 1;
            }
            Bitmap createScaledBitmap;
            // With scale 1 the decoded bitmap is used directly and no copy is made.
            if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
                createScaledBitmap = bitmap;
            } else {
                // Масштабирование с фильтрацией
                createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                k_2.d(createScaledBitmap, "createScaledBitmap(...)");
            }
            try {
                int[] argb = new int[createScaledBitmap.getWidth() * createScaledBitmap.getHeight()];
                createScaledBitmap.getPixels(argb, 0, createScaledBitmap.getWidth(), 0, 0, createScaledBitmap.getWidth(), createScaledBitmap.getHeight());
                return new ColorFrame(createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), argb);
            } finally {
                // Only the scaled copy is recycled; the decoded bitmap from decodeScaled is not
                // recycled here.
                if (createScaledBitmap != bitmap) {
                    createScaledBitmap.recycle();
                }
            }
        }
        return null;
    }

    // Загрузка в серой шкале
    public final GrayFrame loadGrayFrame(Uri uri) {
        k_2.e(uri, "uri");
        g_2 scaled = decodeScaled(uri);
        if (scaled != null) {
            Bitmap bitmap = (Bitmap) scaled.K;
            double scale = ((Number) scaled.L).doubleValue();
            int width = (int) (bitmap.getWidth() * scale);
            if (width < 1) {
                width = 1;
            }
            int height = (int) (bitmap.getHeight() * scale);
            if (height < 1) {
                height = 1;
            }
            // Same reuse rule as loadArgbPixels: a scaled copy is made only when the size changes.
            Bitmap bitmapToUse = (width == bitmap.getWidth() && height == bitmap.getHeight()) ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
            k_2.d(bitmapToUse, "createScaledBitmap(...)");
            try {
                int width2 = bitmapToUse.getWidth();
                int height2 = bitmapToUse.getHeight();
                int pixelCount = width2 * height2;
                int[] argb = new int[pixelCount];
                bitmapToUse.getPixels(argb, 0, width2, 0, 0, width2, height2);
                byte[] gray = new byte[pixelCount];
                // Преобразуем в серую шкалу
                for (int index = 0; index < pixelCount; index++) {
                    int color = argb[index];
                    // No & 255 is needed here: the weighted sum divided by 1000 is at most 255,
                    // and the byte cast keeps those 8 bits.
                    gray[index] = (byte) ((((((color >> 16) & 255) * 299) + (((color >> 8) & 255) * 587) + ((color & 255) * 114)) / 1000));
                }
                return new GrayFrame(gray, width2, height2);
            } finally {
                // As in loadArgbPixels, only a bitmap created by createScaledBitmap is recycled.
                if (bitmapToUse != bitmap) {
                    bitmapToUse.recycle();
                }
            }
        }
        return null;
    }

    // Декодирование с уменьшением большей стороны примерно до 1400 пикселей; возвращает пару (битмап, коэффициент масштаба)
    public final g_2 decodeScaled(Uri uri) {
        try {
            Object decoded;
            // ImageDecoder exists only from API 28; older devices go straight to BitmapFactory.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    decoded = ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.appContext.getContentResolver(), uri), new DownscaleListener(this));
                } catch (Throwable th) {
                    decoded = c_2.x(th);
                }
                // An i_2 result or a null bitmap falls through to the BitmapFactory path, so a
                // failed ImageDecoder attempt is retried there.
                if (!(decoded instanceof i_2)) {
                    Bitmap bitmap = (Bitmap) decoded;
                    if (bitmap != null) {
                        // Factor 1 because DownscaleListener already set the target size during
                        // decoding.
                        return new g_2(bitmap, Double.valueOf(1.0d));
                    }
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the dimensions into options, with no pixel memory allocated.
            options.inJustDecodeBounds = true;
            InputStream openInputStream = this.appContext.getContentResolver().openInputStream(uri);
            // When the resolver gives no stream, no bounds are read here.
            if (openInputStream != null) {
                try {
                    BitmapFactory.decodeStream(openInputStream, null, options);
                } catch (Throwable th) {
                    a_2.v(openInputStream, th);
                    throw th;
                }
                openInputStream.close();
            }
            // A header that yields no positive size makes the whole load return null.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sampleSize = 1;
            // Power-of-two sampling, capped at 32. For a 6000 px long side, the halves 3000 and
            // 1500 are still at least 1400 and 750 is not, so sampleSize=4 and the decode is about 1500 px.
            // The scale factor then brings that to 1400. Beyond the cap, the decode can stay above
            // 1400 before scaling.
            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= 1400 && sampleSize < 32) {
                sampleSize *= 2;
            }
            // A second stream is opened because the first was consumed and closed by the bounds
            // pass.
            InputStream openInputStream2 = this.appContext.getContentResolver().openInputStream(uri);
            if (openInputStream2 == null) {
                return null;
            }
            Bitmap decodeStream;
            try {
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = sampleSize;
                options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // ARGB_8888 gives 32-bit pixels for the callers' getPixels reads.
                decodeStream = BitmapFactory.decodeStream(openInputStream2, null, options2);
            } catch (Throwable th) {
                a_2.v(openInputStream2, th);
                throw th;
            }
            openInputStream2.close();
            if (decodeStream == null) {
                return null;
            }
            // For the 1500 px decode in the example above, the factor is 1400/1500 ≈ 0.933;
            // decodes of 1400 px or less give 1.
            return new g_2(decodeStream, Double.valueOf(Math.min(1.0d, 1400.0d / Math.max(decodeStream.getWidth(), decodeStream.getHeight()))));
        } catch (Throwable th) {
            // Unlike the ImageDecoder branch, failures here, such as from openInputStream, are not
            // caught and leave undeclared through rethrow.
            throw rethrow(th);
        }
    }

    // Пробрасывает исключение без объявления throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked-cast pattern as in BlockingCoroutine: the throwable leaves unwrapped and
        // no throws clause is needed.
        throw (T) thrown;
    }
}
