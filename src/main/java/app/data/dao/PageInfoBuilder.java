/*
 * Joins three query results into a list of DocumentSummary in the order of the document list. The
 * per-document page counts and first-page paths are each indexed by document id in a
 * LinkedHashMap. Each document then looks up its count and thumbnail path. invoke copies the lists
 * into a fresh instance and runs invokeSuspend directly.
 */
package app.data.dao;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.continuations.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.model.DocumentSummary;
import kotlin.ResultKt;
import app.suspension.SuspendLambda;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PageInfoBuilder extends SuspendLambda implements Function4 {

   public List documents;
   public List pageCounts;
   public List firstPages;

   public PageInfoBuilder(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      List documents = (List) p0;
      List pageCounts = (List) p1;
      List firstPages = (List) p2;
      Continuation continuation = (Continuation) p3;
      PageInfoBuilder builder = new PageInfoBuilder(4, continuation);
      builder.documents = documents;
      builder.pageCounts = pageCounts;
      builder.firstPages = firstPages;
      return builder.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Iterable documents = this.documents;
      Iterable pageCounts = this.pageCounts;
      Iterable firstPages = this.firstPages;
      // mapCapacity adds headroom over the expected size for the load factor, and the result is
      // raised to at least 16. For 20 counts it gives (int)(20 / 0.75 + 1) = 27; for 5 it gives 7,
      // which becomes 16.
      int countsCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pageCounts, 10));
      LinkedHashMap<Long, Integer> counts = new LinkedHashMap<>(countsCapacity < 16 ? 16 : countsCapacity);
      for (DocumentPageCount count : (Iterable<DocumentPageCount>) pageCounts) {
         // If a document id appears twice, the later count overwrites the earlier one.
         counts.put(Long.valueOf(count.documentId), Integer.valueOf(count.pageCount));
      }

      int thumbCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(firstPages, 10));
      LinkedHashMap<Long, String> firstThumb = new LinkedHashMap<>(thumbCapacity >= 16 ? thumbCapacity : 16);
      for (FirstPageRef ref : (Iterable<FirstPageRef>) firstPages) {
         // As with counts, a repeated document id keeps the last path seen.
         firstThumb.put(Long.valueOf(ref.documentId), ref.processedPath);
      }

      ArrayList<DocumentSummary> summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documents, 10));
      for (DocumentEntity document : (Iterable<DocumentEntity>) documents) {
         Integer count = counts.get(Long.valueOf(document.id));
         // A document without pages has no row from the grouped count query, so it is shown with 0
         // pages.
         int pageCount = count != null ? count.intValue() : 0;
         // No first-page entry leaves the thumbnail null.
         String thumbnail = firstThumb.get(Long.valueOf(document.id));
         summaries.add(new DocumentSummary(document.id, document.title, document.createdAt, document.updatedAt, pageCount, thumbnail));
      }

      return summaries;
   }
}
