/*
 * Runs page-index writes and the next-index lookup against the pages table through
 * DatabaseTasks.perform. updatePageIndex is the suspending form of the index write, and
 * updateOrder is a form that passes no continuation. nextPageIndex also passes no continuation and
 * returns the lookup result as an int.
 */
package app.data.dao;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.database.Database;
import app.dbutil.DatabaseTasks;
import kotlin.Unit;
import app.suspension.SuspendContinuation;

public final class PageRepository {

   public final Database database;
   public final EntityInsertAdapter insertAdapter;

   public PageRepository(Database database) {
      this.database = database;
      insertAdapter = new EntityInsertAdapter(1);
   }

   public final Object updatePageIndex(long pageId, int pageIndex, SuspendContinuation continuation) {
      // COROUTINE_SUSPENDED must be returned unchanged so the caller resumes later; otherwise the
      // write finished and Unit is the result.
      Object result = DatabaseTasks.perform(continuation, new UpdatePageIndex(pageIndex, pageId), database, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final void updateOrder(long pageId, int pageIndex) {
      // The value perform returns is discarded; the write itself is the same UpdatePageIndex used
      // by updatePageIndex.
      DatabaseTasks.perform(null, new UpdatePageIndex(pageIndex, pageId), database, false, true);
   }

   /** Pages are numbered from 0 without gaps, so the next index is the page count. */
   public final int nextPageIndex(long documentId) {
      // The result is cast to Integer and unboxed, so a null result throws NullPointerException.
      return (Integer) DatabaseTasks.perform(null, new DaoQueryBlock(6, documentId), database, true, false);
   }
}
