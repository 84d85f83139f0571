package app.data.dao;

import app.coroutine.CoroutineSingletons;
import app.database.Database;
import app.dbutil.DatabaseTasks;
import app.lang.Unit;
import app.suspension.SuspendContinuation;

public final class PageRepository {

   public final Database database;
   public final PageInsertAdapter insertAdapter;

   public PageRepository(Database database) {
      this.database = database;
      insertAdapter = new PageInsertAdapter(1);
   }

   /**
    * Takes id first and index second, then swaps them to match the UpdatePageIndex constructor.
    */
   public final Object updatePageIndex(long pageId, int pageIndex, SuspendContinuation continuation) {
      Object result = DatabaseTasks.perform(continuation, new UpdatePageIndex(pageIndex, pageId), database, false, true);
      // Passes suspension through to the caller; otherwise the task's result is dropped and Unit
      // returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
