/*
 * Inserts a document or page row and reports its row id, with kind choosing the table: 0 for
 * documents, anything else for pages. insertAndReturnId prepares the insert, fills its parameters
 * through bind and steps it. It then asks the connection how many rows changed and what the last
 * inserted row id was. Each of the three statements is passed to FloatMath.closeFinally before the
 * next one is prepared.
 */
package app.data.dao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import blocks.IndexedBlock;
import database.TransactionHelper;
import driver.DatabaseConnection;
import driver.SqlStatement;
import util.FloatMath;

public final class EntityInsertAdapter {
   public final int kind;

   public EntityInsertAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Runs the given SQL through helper.withTransaction with the continuation; a suspension marker
    * is returned as it is, and any other result becomes Unit.
    */
   public static final Object runInTransaction(TransactionHelper helper, String sql, ContinuationImpl continuation) {
      Object result = helper.withTransaction(sql, new IndexedBlock(25), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Parameter positions follow the column lists in insertAndReturnId's SQL. bindText takes the
    * value before the position, unlike bindLong and bindDouble.
    */
   public final void bind(SqlStatement statement, Object entity) {
      switch (this.kind) {
      case 0: {
         DocumentEntity document = (DocumentEntity) entity;
         Intrinsics.checkNotNullParameter(statement, "statement");
         // An id of 0 is bound as 0 and turned into NULL by nullif in the SQL, so the table
         // assigns the next id.
         statement.bindLong(1, document.id);
         statement.bindText(document.title, 2);
         statement.bindLong(3, document.createdAt);
         statement.bindLong(4, document.updatedAt);
         return;
      }
      default: {
         PageEntity page = (PageEntity) entity;
         Intrinsics.checkNotNullParameter(statement, "statement");
         statement.bindLong(1, page.id);
         statement.bindLong(2, page.documentId);
         statement.bindLong(3, page.pageIndex);
         statement.bindText(page.originalPath, 4);
         statement.bindText(page.processedPath, 5);
         statement.bindLong(6, page.width);
         statement.bindLong(7, page.height);
         statement.bindText(page.colorMode, 8);
         // The float glare value widens to double for the REAL column.
         statement.bindDouble(9, page.glarePercent);
         statement.bindLong(10, page.createdAt);
         return;
      }
      }
   }

   public long insertAndReturnId(DatabaseConnection connection, Object entity) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      String sql;
      switch (this.kind) {
      case 0:
         // INSERT OR ABORT turns a constraint failure, such as a second page with the same
         // document and page index, into an error thrown from step.
         sql = "INSERT OR ABORT INTO `documents` (`id`,`title`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?)";
         break;
      default:
         sql = "INSERT OR ABORT INTO `pages` (`id`,`document_id`,`page_index`,`original_path`,`processed_path`,`width`,`height`,`color_mode`,`glare_percent`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
         break;
      }

      SqlStatement statement = connection.prepare(sql);
      try {
         this.bind(statement, entity);
         statement.step();
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            FloatMath.closeFinally(statement, e);
         }
      }
      FloatMath.closeFinally(statement, null);

      SqlStatement changesStatement = connection.prepare("SELECT changes()");
      long changes;
      try {
         changesStatement.step();
         changes = changesStatement.getLong(0);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            FloatMath.closeFinally(changesStatement, e);
         }
      }
      FloatMath.closeFinally(changesStatement, null);
      // Nothing was inserted
      if ((int) changes == 0) {
         return -1L;
      }

      SqlStatement rowIdStatement = connection.prepare("SELECT last_insert_rowid()");
      long rowId;
      try {
         rowIdStatement.step();
         rowId = rowIdStatement.getLong(0);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            FloatMath.closeFinally(rowIdStatement, e);
         }
      }
      FloatMath.closeFinally(rowIdStatement, null);
      // Example: inserting a document with id 0 into a new, empty table stores NULL as its id,
      // SQLite assigns row id 1, and 1 is returned.
      return rowId;
   }
}
