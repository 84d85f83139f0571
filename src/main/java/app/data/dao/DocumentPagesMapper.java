/*
 * Turns one document row and its page rows into a DocumentDetail for display, or into null when
 * the document is absent. invoke copies the three arguments into a fresh instance and runs
 * invokeSuspend on it at once. invokeSuspend maps every page to a PageSummary in list order and
 * counts the pages. It takes the thumbnail from the first page whose index is 0 and wraps both in
 * the detail. The instance fields carry the arguments from invoke to invokeSuspend.
 */
package app.data.dao;

import kotlin.collections.CollectionsKt;
import app.continuations.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.model.DocumentDetail;
import app.model.DocumentSummary;
import app.model.PageSummary;
import kotlin.ResultKt;
import app.suspension.SuspendLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DocumentPagesMapper extends SuspendLambda implements Function3 {

   /**
    * Set by invoke on the new instance just before invokeSuspend reads it; null means no document
    * row matched.
    */
   public DocumentEntity document;
   public List pages;

   public DocumentPagesMapper(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      DocumentEntity document = (DocumentEntity) p0;
      List pages = (List) p1;
      Continuation continuation = (Continuation) p2;
      // A new instance per call keeps the fields of concurrent calls apart.
      DocumentPagesMapper mapper = new DocumentPagesMapper(3, continuation);
      mapper.document = document;
      mapper.pages = pages;
      return mapper.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the value passed in is a failure result; invoke passes Unit.
      ResultKt.throwOnFailure(result);
      DocumentEntity document = this.document;
      Iterable pages = this.pages;
      // A missing document yields null even when pages were supplied.
      if (document != null) {
         // Presizes to the page list's size, or to 10 when the iterable does not report one.
         ArrayList<PageSummary> summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pages, 10));
         for (PageEntity page : (Iterable<PageEntity>) pages) {
            summaries.add(new PageSummary(page.id, page.pageIndex, page.originalPath, page.processedPath, page.width, page.height, page.colorMode, page.glarePercent));
         }

         // The count is the number of rows given, not the highest index; pages with indices 0, 2
         // and 5 give a count of 3.
         int pageCount = summaries.size();
         Iterator iterator = pages.iterator();

         // first page with index 0, or null when there is none
         Object element;
         while (true) {
            if (!iterator.hasNext()) {
               element = null;
               break;
            }

            element = iterator.next();
            if (((PageEntity) element).pageIndex == 0) {
               break;
            }
         }

         PageEntity firstPage = (PageEntity) element;
         // With pages in the order index 1, 0, 2 the thumbnail is the second element's
         // processedPath; a list with no index-0 page gives a null thumbnail.
         String thumbnail = firstPage != null ? firstPage.processedPath : null;
         DocumentSummary summary = new DocumentSummary(document.id, document.title, document.createdAt, document.updatedAt, pageCount, thumbnail);
         return new DocumentDetail(summary, summaries);
      } else {
         return null;
      }
   }
}
