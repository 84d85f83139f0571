/*
 * Sets the page_index of one page row, matched by id; PageRepository uses it to reorder pages.
 * Exceptions reach the caller unchanged, and the statement is closed whatever happens.
 */
package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.sqlite.DatabaseConnection;
import app.sqlite.SqlStatement;

public final class UpdatePageIndex implements Function1 {
   public final int pageIndex;
   public final long pageId;

   /**
    * The index comes before the id here, matching the order the SQL binds them.
    */
   public UpdatePageIndex(int pageIndex, long pageId) {
      this.pageIndex = pageIndex;
      this.pageId = pageId;
   }

   @Override
   public final Object invoke(Object p0) {
      try {
         DatabaseConnection _connection = (DatabaseConnection) p0;
         Intrinsics.checkNotNullParameter(_connection, "_connection");
         SqlStatement _stmt = _connection.prepare("UPDATE pages SET page_index = ? WHERE id = ?");

         try {
            _stmt.bindLong(1, pageIndex);
            _stmt.bindLong(2, pageId);
            // A single step performs the UPDATE; an unknown id updates no rows without error.
            _stmt.step();
         } finally {
            // Runs after success or failure, so the statement never outlives this call.
            _stmt.close();
         }

         return Unit.INSTANCE;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Passes checked exceptions through without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
