/*
 * Writes new width, height and both file paths for a single page row, matched by id, in one UPDATE
 * statement. Exceptions reach the caller unchanged. Whatever happens, the statement is closed.
 */
package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.sqlite.DatabaseConnection;
import app.sqlite.SqlStatement;

public final class UpdatePageDimensions implements Function1 {
   public final int width;
   public final int height;
   public final String originalPath;
   public final String processedPath;
   public final long pageId;

   public UpdatePageDimensions(int width, int height, String originalPath, String processedPath, long pageId) {
      this.width = width;
      this.height = height;
      this.originalPath = originalPath;
      this.processedPath = processedPath;
      this.pageId = pageId;
   }

   @Override
   public final Object invoke(Object p0) {
      try {
         DatabaseConnection _connection = (DatabaseConnection) p0;
         Intrinsics.checkNotNullParameter(_connection, "_connection");
         // Placeholders are numbered from 1 in the order of the SET list, then the WHERE id.
         SqlStatement _stmt = _connection.prepare("UPDATE pages SET width = ?, height = ?, original_path = ?, processed_path = ? WHERE id = ?");

         try {
            // The ints are widened to long for binding.
            _stmt.bindLong(1, width);
            _stmt.bindLong(2, height);
            // bindText takes the value first and the index second, the reverse of bindLong.
            _stmt.bindText(originalPath, 3);
            _stmt.bindText(processedPath, 4);
            _stmt.bindLong(5, pageId);
            // One step runs the UPDATE; an id with no matching row changes nothing and raises no
            // error here.
            _stmt.step();
         } finally {
            // Closing in finally releases the statement even when binding or step throws.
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
