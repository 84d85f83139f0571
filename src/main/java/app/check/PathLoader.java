/*
 * Reads a GrayFrame for each page's processedPath through the static PageFileStore.readGrayFrame
 * and returns the frames found, in page order. Pages whose read returns null are dropped, so the
 * list can be shorter than document.pages and index i need not match page i. ColorBitmapLoader, by
 * contrast, keeps a null entry per page. invoke builds a fresh copy through l with the same
 * document and ioProvider, then runs o, which returns without suspending.
 */
package app.check;

import app.container.AppContainer;
import app.image.PageFileStore;
import app.model.DocumentDetail;
import app.model.GrayFrame;
import app.model.PageSummary;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PathLoader extends M2.j_2 implements Function2 {

   public final DocumentDetail document;
   public final AppContainer ioProvider;

    public PathLoader(DocumentDetail document, AppContainer ioProvider, Continuation completion) {
      super(2, completion);
      this.ioProvider = ioProvider;
      this.document = document;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      f3.v_2 scope = (f3.v_2) scopeArg;
      return ((PathLoader)this.l((Continuation)completion, scope)).o(Unit.INSTANCE);
   }

   @Override
   public final Continuation l(Continuation completion, Object value) {
      return new PathLoader(this.document, this.ioProvider, completion);
   }

   @Override
   public final Object o(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      V0.c_2.b0(result);
      ArrayList pages = this.document.pages;
      ArrayList<GrayFrame> frames = new ArrayList<>();
      Iterator iterator = pages.iterator();

      while(iterator.hasNext()) {
         PageSummary page = (PageSummary)iterator.next();
         // The store is fetched for every page, but readGrayFrame is static, so the instance
         // serves only for getClass.
         PageFileStore store = this.ioProvider.getPageFileStore();
         String path = page.processedPath;
         store.getClass();
         GrayFrame frame = PageFileStore.readGrayFrame(path);
         if(frame != null) {
            frames.add(frame);
         }
      }

      return frames;
   }
}
