/*
 * Decodes the processed image of each page whose colorMode is "color" and copies its pixels into a
 * ColorFrame, returning one list entry per page in page order. An entry stays null when the page
 * is not color, its processedPath file is absent, or BitmapFactory cannot decode the file, so list
 * index i matches page i. invoke builds a fresh copy through l, carrying the same document and
 * ioProvider, then runs its body o. o has no suspension point and returns the list directly.
 */
package app.check;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.container.AppContainer;
import app.model.ColorFrame;
import app.model.DocumentDetail;
import app.model.PageSummary;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ColorBitmapLoader extends M2.j_2 implements Function2 {

   public final DocumentDetail document;
   public final AppContainer ioProvider;

    public ColorBitmapLoader(DocumentDetail document, AppContainer ioProvider, Continuation completion) {
      super(2, completion);
      this.ioProvider = ioProvider;
      this.document = document;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      f3.v_2 scope = (f3.v_2) scopeArg;
      return ((ColorBitmapLoader)this.l((Continuation)completion, scope)).o(Unit.INSTANCE);
   }

   @Override
   public final Continuation l(Continuation completion, Object value) {
      return new ColorBitmapLoader(this.document, this.ioProvider, completion);
   }

   @Override
   public final Object o(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      V0.c_2.b0(result);
      ArrayList pages = this.document.pages;
      ArrayList<ColorFrame> frames = new ArrayList<>(H2.q_2.g0(pages, 10));
      Iterator iterator = pages.iterator();

      while(iterator.hasNext()) {
         PageSummary page = (PageSummary)iterator.next();
         // areEqual is null-safe, so a page with a null colorMode counts as not color.
         boolean isColor = Intrinsics.areEqual(page.colorMode, "color");
         ColorFrame frame = null;
         if(isColor) {
            this.ioProvider.getPageFileStore().getClass();
            String path = page.processedPath;
            // A null processedPath on a color page throws here and ends the whole load.
            Intrinsics.checkNotNullParameter(path, "path");
            if((new File(path)).exists()) {
               Bitmap bitmap = BitmapFactory.decodeFile(path);
               if(bitmap != null) {
                   try {
                       // Pixels are copied row by row with a stride equal to the width, so a 4×3
                       // image gives a 12-int array. The frame is built from this array, and
                       // recycle in the finally block runs even if getPixels throws.
                       int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                       bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                       frame = new ColorFrame(bitmap.getWidth(), bitmap.getHeight(), pixels);
                   } finally {
                       bitmap.recycle();
                   }
               }
            }
         }

         frames.add(frame);
      }

      return frames;
   }
}
