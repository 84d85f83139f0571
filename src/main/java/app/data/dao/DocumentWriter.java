/*
 * Writes to the documents table through the database: it updates a document's updated_at, with or
 * without a continuation, and inserts new document rows.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dbutil.DatabaseExt;
import database.Database;

public final class DocumentWriter {
   public final Database database;
   /**
    * Built with kind 0, which targets the documents table.
    */
   public final EntityInsertAdapter documentInsertAdapter;

   public DocumentWriter(Database database) {
      this.database = database;
      this.documentInsertAdapter = new EntityInsertAdapter(0);
   }

   public final Object touchDocument(long documentId, long updatedAt, ContinuationImpl continuation) {
      // UpdateDocumentTimestampBlock takes updatedAt before documentId, the reverse of this
      // method's parameters. The suspension marker is passed back unchanged so the caller
      // suspends; any other result becomes Unit.
      Object result = DatabaseExt.performSuspending(continuation, new UpdateDocumentTimestampBlock(updatedAt, documentId), this.database, false, true);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public final void touchDocument(long documentId, long updatedAt) {
      DatabaseExt.performSuspending(null, new UpdateDocumentTimestampBlock(updatedAt, documentId), this.database, false, true);
   }

   /** Inserts a document; an id of 0 gets a new one. Returns the row id. */
   public final long insert(DocumentEntity document) {
      // The adapter returns -1 when SELECT changes() reports no inserted row, and otherwise the
      // value of last_insert_rowid().
      return (Long) DatabaseExt.performSuspending(null, connection -> documentInsertAdapter.insertAndReturnId((driver.DatabaseConnection) connection, document), this.database, false, true);
   }
}
