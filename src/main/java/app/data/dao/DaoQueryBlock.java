/*
 * Runs one SQL operation against the documents or pages table on a given connection, chosen by
 * kind and keyed by a single id. The operations are: read a document, list a document's pages in
 * page order, count them, or delete a document, a single page or all pages of a document. The
 * block is invoked with a DatabaseConnection. Each case prepares its statement, binds the id to
 * parameter 1, steps it and closes it in a finally block, so the statement is released even when
 * binding or reading throws. Any throwable is rethrown unchanged without being declared.
 */
package app.data.dao;

import java.util.ArrayList;

import functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.text2.EllipsisMeasure;
import driver.DatabaseConnection;
import driver.SqlStatement;

public final class DaoQueryBlock implements Function1 {
   /**
    * Selects the operation: 0 reads a document, 1 deletes a document, 2 deletes a page by its own
    * id, 3 and 4 list a document's pages, 5 deletes a document's pages, and any other value counts
    * them.
    */
   public final int kind;
   /**
    * Bound as the only parameter: a document id for every kind except 2, where it is a page id.
    */
   public final long id;

   public DaoQueryBlock(int kind, long id) {
      this.kind = kind;
      this.id = id;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         int kind = this.kind;
         long id = this.id;
         switch (kind) {
         case 0: {
            DatabaseConnection connection = (DatabaseConnection) o;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SqlStatement statement = connection.prepare("SELECT * FROM documents WHERE id = ?");
            DocumentEntity document;
            try {
               statement.bindLong(1, id);
               // Column positions are looked up by name once, before stepping, and those indices
               // are used for every row read.
               int idIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "id");
               int titleIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "title");
               int createdAtIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "created_at");
               int updatedAtIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "updated_at");
               // Only the first row is read; when the query finds no row the result is null rather
               // than an exception.
               if (statement.step()) {
                  long documentId = statement.getLong(idIndex);
                  String title = statement.getText(titleIndex);
                  long createdAt = statement.getLong(createdAtIndex);
                  long updatedAt = statement.getLong(updatedAtIndex);
                  // Arguments follow the constructor's order (id, createdAt, updatedAt, title),
                  // which differs from the column order.
                  document = new DocumentEntity(documentId, createdAt, updatedAt, title);
               } else {
                  document = null;
               }
            } finally {
               statement.close();
            }
            return document;
         }
         case 1: {
            DatabaseConnection connection = (DatabaseConnection) o;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // Foreign keys are switched on in onOpen, so the ON DELETE CASCADE on
            // pages.document_id also removes this document's pages.
            SqlStatement statement = connection.prepare("DELETE FROM documents WHERE id = ?");
            try {
               statement.bindLong(1, id);
               // A single step runs the delete, and the number of removed rows is not read, so a
               // missing id passes silently.
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            DatabaseConnection connection = (DatabaseConnection) o;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SqlStatement statement = connection.prepare("DELETE FROM pages WHERE id = ?");
            try {
               statement.bindLong(1, id);
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            DatabaseConnection connection = (DatabaseConnection) o;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // Kinds 3 and 4 run this same query and build the same list. The ORDER BY gives pages
            // by ascending page_index, and the list is empty when the document has no pages.
            SqlStatement statement = connection.prepare("SELECT * FROM pages WHERE document_id = ? ORDER BY page_index ASC");
            ArrayList pages;
            try {
               statement.bindLong(1, id);
               int idIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "id");
               int documentIdIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "document_id");
               int pageIndexIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "page_index");
               int originalPathIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "original_path");
               int processedPathIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "processed_path");
               int widthIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "width");
               int heightIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "height");
               int colorModeIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "color_mode");
               int glarePercentIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "glare_percent");
               int createdAtIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "created_at");
               pages = new ArrayList<>();
               while (statement.step()) {
                  long pageId = statement.getLong(idIndex);
                  long documentId = statement.getLong(documentIdIndex);
                  // page_index, width and height are stored as INTEGER and read as long, then
                  // narrowed to int, which keeps only the low 32 bits of any value outside the int
                  // range.
                  int pageIndex = (int) statement.getLong(pageIndexIndex);
                  String originalPath = statement.getText(originalPathIndex);
                  String processedPath = statement.getText(processedPathIndex);
                  int width = (int) statement.getLong(widthIndex);
                  int height = (int) statement.getLong(heightIndex);
                  String colorMode = statement.getText(colorModeIndex);
                  // glare_percent is a REAL column; it is read as a double and narrowed to the
                  // float that PageEntity's constructor takes.
                  float glarePercent = (float) statement.getDouble(glarePercentIndex);
                  long createdAt = statement.getLong(createdAtIndex);
                  pages.add(new PageEntity(pageId, documentId, pageIndex, originalPath, processedPath, width, height, colorMode, glarePercent, createdAt));
               }
            } finally {
               statement.close();
            }
            return pages;
         }
         case 4: {
            DatabaseConnection connection = (DatabaseConnection) o;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SqlStatement statement = connection.prepare("SELECT * FROM pages WHERE document_id = ? ORDER BY page_index ASC");
            ArrayList pages;
            try {
               statement.bindLong(1, id);
               int idIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "id");
               int documentIdIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "document_id");
               int pageIndexIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "page_index");
               int originalPathIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "original_path");
               int processedPathIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "processed_path");
               int widthIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "width");
               int heightIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "height");
               int colorModeIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "color_mode");
               int glarePercentIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "glare_percent");
               int createdAtIndex = EllipsisMeasure.getColumnIndexOrThrow(statement, "created_at");
               pages = new ArrayList<>();
               while (statement.step()) {
                  long pageId = statement.getLong(idIndex);
                  long documentId = statement.getLong(documentIdIndex);
                  int pageIndex = (int) statement.getLong(pageIndexIndex);
                  String originalPath = statement.getText(originalPathIndex);
                  String processedPath = statement.getText(processedPathIndex);
                  int width = (int) statement.getLong(widthIndex);
                  int height = (int) statement.getLong(heightIndex);
                  String colorMode = statement.getText(colorModeIndex);
                  float glarePercent = (float) statement.getDouble(glarePercentIndex);
                  long createdAt = statement.getLong(createdAtIndex);
                  pages.add(new PageEntity(pageId, documentId, pageIndex, originalPath, processedPath, width, height, colorMode, glarePercent, createdAt));
               }
            } finally {
               statement.close();
            }
            return pages;
         }
         case 5: {
            DatabaseConnection connection = (DatabaseConnection) o;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // Removes the pages only; the document row itself stays.
            SqlStatement statement = connection.prepare("DELETE FROM pages WHERE document_id = ?");
            try {
               statement.bindLong(1, id);
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         // Every kind outside 0 to 5, negative values included, lands here.
         default: {
            DatabaseConnection connection = (DatabaseConnection) o;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SqlStatement statement = connection.prepare("SELECT COUNT(*) FROM pages WHERE document_id = ?");
            int count;
            try {
               statement.bindLong(1, id);
               // COUNT(*) yields one row, so the 0 fallback applies only if step reports none. The
               // long is narrowed to int and boxed on return; for example, a document with three
               // pages gives 3.
               count = statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
               statement.close();
            }
            return count;
         }
         }
      } catch (Throwable thrown) {
         // Writing the call as a throw lets the catch end the method without a return value, while
         // the original throwable passes through.
         throw rethrow(thrown);
      }
   }

   // Rethrows without declaring checked exceptions
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is unchecked and erased, so it never fails, and the
      // throwable propagates as it is, checked or not.
      throw (T) thrown;
   }
}
