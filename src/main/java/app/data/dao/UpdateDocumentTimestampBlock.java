/*
 * Sets updated_at on one document row when invoked with a connection, then returns Unit.
 */
package app.data.dao;

import functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import driver.DatabaseConnection;
import driver.SqlStatement;

public final class UpdateDocumentTimestampBlock implements Function1 {
   public final long updatedAt;
   public final long documentId;

   /**
    * Takes updatedAt first and documentId second; DocumentWriter passes them in that order.
    */
   public UpdateDocumentTimestampBlock(long updatedAt, long documentId) {
      this.updatedAt = updatedAt;
      this.documentId = documentId;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         long updatedAt = this.updatedAt;
         long documentId = this.documentId;
         DatabaseConnection connection = (DatabaseConnection) o;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         // If no row has this id, the update changes nothing and no error is raised.
         SqlStatement statement = connection.prepare("UPDATE documents SET updated_at = ? WHERE id = ?");
         try {
            statement.bindLong(1, updatedAt);
            statement.bindLong(2, documentId);
            statement.step();
         } finally {
            // Closing in finally releases the statement even if binding or stepping throws.
            statement.close();
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Writing the call as a throw lets the catch end the method, while the original
         // throwable, checked or not, passes through unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows without declaring checked exceptions
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
