/*
 * Packs two unrelated jobs into one Function1, chosen by the variant given at construction.
 * Variant 0 treats the argument as MutablePreferences and sets the lifetime-unlock flag to true.
 * Any other variant treats it as a database connection and returns one DocumentPageCount per
 * document that has pages. Any exception thrown while doing either job passes through to the
 * caller unchanged.
 */
package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import app.sqlite.DatabaseConnection;
import app.sqlite.SqlStatement;
import java.util.ArrayList;

public final class PageCountsQuery implements Function1 {
   public final int variant;

   public PageCountsQuery(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object p0) {
      try {
         // variant 0 marks the lifetime unlock, any other variant counts pages per document
         switch (variant) {
            case 0: {
               MutablePreferences it = (MutablePreferences) p0;
               Intrinsics.checkNotNullParameter(it, "it");
               it.set(PreferenceKeys.lifetimeUnlockedKey, Boolean.TRUE);
               return Unit.INSTANCE;
            }
            default: {
               DatabaseConnection _connection = (DatabaseConnection) p0;
               Intrinsics.checkNotNullParameter(_connection, "_connection");
               // Because the query groups rows from pages, a document with no pages has no entry;
               // callers must default its count themselves.
               SqlStatement _stmt = _connection.prepare("SELECT document_id AS document_id, COUNT(*) AS page_count FROM pages GROUP BY document_id");

               ArrayList<DocumentPageCount> counts;
               try {
                  counts = new ArrayList<>();

                  while (_stmt.step()) {
                     long documentId = _stmt.getLong(0);
                     // SQLite returns COUNT as a 64-bit value, and the code narrows it to int
                     // here.
                     int pageCount = (int) _stmt.getLong(1);
                     // The constructor takes the count first and the id second, the reverse of the
                     // column order.
                     counts.add(new DocumentPageCount(pageCount, documentId));
                  }
               } finally {
                  // Runs whether step succeeds or throws, so the prepared statement is released on
                  // every path.
                  _stmt.close();
               }

               return counts;
            }
         }
      } catch (Throwable throwable) {
         // rethrow never returns; the outer throw only tells the compiler this branch ends here.
         throw rethrow(throwable);
      }
   }

   // Passes checked exceptions through without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
