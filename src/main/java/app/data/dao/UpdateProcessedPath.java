/*
 * Replaces the processed_path of one page row, matched by id, and leaves its other columns
 * untouched. Exceptions reach the caller unchanged, and the statement is closed on every path.
 */
package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.sqlite.DatabaseConnection;
import app.sqlite.SqlStatement;

public final class UpdateProcessedPath implements Function1 {
   public final String processedPath;
   public final long pageId;

   /**
    * The constructor takes the id first and the path second, the reverse of the field order;
    * swapping arguments at a call site will not compile, since the types differ.
    */
   public UpdateProcessedPath(long pageId, String processedPath) {
      this.processedPath = processedPath;
      this.pageId = pageId;
   }

   @Override
   public final Object invoke(Object p0) {
      try {
         DatabaseConnection _connection = (DatabaseConnection) p0;
         Intrinsics.checkNotNullParameter(_connection, "_connection");
         SqlStatement _stmt = _connection.prepare("UPDATE pages SET processed_path = ? WHERE id = ?");

         try {
            // bindText takes the value before the index, unlike bindLong below.
            _stmt.bindText(processedPath, 1);
            _stmt.bindLong(2, pageId);
            _stmt.step();
         } finally {
            // Closing in finally releases the statement whether step succeeds or throws.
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
