/*
 * Defines and maintains the schema for documents and their pages. It creates and drops the tables,
 * prepares each connection as it opens, removes leftover full-text sync triggers, and checks that
 * the tables on disk match the expected layout. createTables and validateMigration describe the
 * same schema twice, once as SQL and once as expected TableInfo values, so a change to one must be
 * matched in the other. onOpen enables foreign keys, which the page cascade depends on. On
 * writable connections it also sets up the modification log table and marks the tracker's sync
 * state, then notifies any registered observer.
 */
package app.data.dao;

import validation.ValidationResult;

import android.content.Intent;

import delegate.OpenDelegate;

import util.FloatMath;
import kotlin.jvm.internal.Intrinsics;
import lists.Closeables;
import arrays.ListFactory;
import collections.TriggerList;
import iteration.IteratorBridge;
import text.StringUtil;
import schema.ColumnInfo;
import schema.ForeignKey;
import schema.Index;
import schema.TableInfo;
import sqlite.SqliteUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import database.Database;
import database.InvalidationTracker;
import database.SyncObserver;
import database.SyncState;
import database.TrackerConfig;

import ru.qualador.app.data.local.AppDatabase_Impl;

import driver.DatabaseConnection;
import driver.SqlStatement;

public final class DocumentDatabaseCallback extends OpenDelegate {
   /**
    * Supplies the invalidation tracker whose config, lock and observer onOpen reads.
    */
   public final AppDatabase_Impl database;

   public DocumentDatabaseCallback(AppDatabase_Impl impl) {
      // The first hash string is the same identity hash that createTables writes into
      // room_master_table.
      super(1, "c1ce6a1e93f081e1acb79468156bee66", "1ddc652c6ebad86f50d919df22f441ff");
      this.database = impl;
   }

   @Override
   public final void createTables(DatabaseConnection connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      // Every CREATE uses IF NOT EXISTS, so running this on a database that already has the tables
      // leaves them and their rows untouched.
      SqliteUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `documents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
      SqliteUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `document_id` INTEGER NOT NULL, `page_index` INTEGER NOT NULL, `original_path` TEXT NOT NULL, `processed_path` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `color_mode` TEXT NOT NULL, `glare_percent` REAL NOT NULL, `created_at` INTEGER NOT NULL, FOREIGN KEY(`document_id`) REFERENCES `documents`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      SqliteUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_pages_document_id` ON `pages` (`document_id`)");
      // The unique index allows each page_index only once per document, so inserting a second page
      // with the same index fails.
      SqliteUtils.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_pages_document_id_page_index` ON `pages` (`document_id`, `page_index`)");
      SqliteUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE keeps a single row in the master table and overwrites its hash on each
      // run.
      SqliteUtils.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1ce6a1e93f081e1acb79468156bee66')");
   }

   @Override
   public final void dropTables(DatabaseConnection connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      // Only the two data tables are dropped; SQLite drops their indices with them, and
      // room_master_table is left in place.
      SqliteUtils.execSQL(connection, "DROP TABLE IF EXISTS `documents`");
      SqliteUtils.execSQL(connection, "DROP TABLE IF EXISTS `pages`");
   }

   @Override
   public final void onPreMigrate(DatabaseConnection connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
   }

   @Override
   public final void onOpen(DatabaseConnection connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      // SQLite leaves foreign key enforcement off on each new connection by default, so it is
      // switched on every time a connection opens.
      SqliteUtils.execSQL(connection, "PRAGMA foreign_keys = ON");
      Database database = this.database;
      InvalidationTracker tracker = database.getInvalidationTracker();
      TrackerConfig config = tracker.config;
      SqlStatement statement = connection.prepare("PRAGMA query_only");
      boolean queryOnly;
      try {
         statement.step();
         queryOnly = statement.getLong(0) != 0L;
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            FloatMath.closeFinally(statement, e);
         }
      }
      FloatMath.closeFinally(statement, null);

      // The modification log can only be set up on writable connections
      if (!queryOnly) {
         SqliteUtils.execSQL(connection, "PRAGMA temp_store = MEMORY");
         SqliteUtils.execSQL(connection, "PRAGMA recursive_triggers = 1");
         // Dropping first means the log table is recreated empty on every open, instead of keeping
         // rows from an earlier session.
         SqliteUtils.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
         // With multiInstance the log is a TEMP table, private to this connection; otherwise the
         // same statement goes through StringUtil.replace with TEMP as the target before it runs.
         if (config.multiInstance) {
            SqliteUtils.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
         } else {
            SqliteUtils.execSQL(connection, StringUtil.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
         }

         SyncState syncState = config.syncState;
         // synced is set while holding the sync state's own lock, so code that reads it under that
         // lock sees the update.
         ReentrantLock lock = (ReentrantLock) syncState.lock;
         lock.lock();
         try {
            syncState.synced = true;
         } finally {
            lock.unlock();
         }
      }

      // The observer is dispatched while tracker.syncLock is held. If an observer is set,
      // serviceIntent must be set too; otherwise IllegalStateException is thrown after the
      // connection setup above has already run.
      synchronized (tracker.syncLock) {
         SyncObserver observer = tracker.observer;
         if (observer != null) {
            Intent serviceIntent = tracker.serviceIntent;
            if (serviceIntent == null) {
               throw new IllegalStateException("Required value was null.");
            }
            observer.dispatch(serviceIntent);
         }
      }
   }

   @Override
   public final void onPostMigrate(DatabaseConnection connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
   }

   @Override
   public final void dropFtsSyncTriggers(DatabaseConnection connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      // Trigger names are collected, and the query over sqlite_master is closed, before any
      // trigger is dropped, so no schema change runs while that statement is still open.
      TriggerList triggers = new TriggerList(10);
      SqlStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
      try {
         while (statement.step()) {
            triggers.add(statement.getText(0));
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            FloatMath.closeFinally(statement, e);
         }
      }
      FloatMath.closeFinally(statement, null);

      ListIterator iterator = Closeables.toList(triggers).listIterator(0);
      while (true) {
         IteratorBridge bridge = (IteratorBridge) iterator;
         if (!bridge.hasNext()) {
            return;
         }

         String name = (String) bridge.next();
         // Only triggers whose names start with room_fts_content_sync_ are dropped; all others are
         // kept.
         if (StringUtil.startsWith(name, "room_fts_content_sync_")) {
            SqliteUtils.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(name));
         }
      }
   }

   @Override
   public final ValidationResult validateMigration(DatabaseConnection connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      // Expected columns mirror the documents CREATE TABLE in createTables; no foreign keys or
      // indices are expected on this table.
      Map documentColumns = new LinkedHashMap<>();
      documentColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
      documentColumns.put("title", new ColumnInfo("title", "TEXT", true, 0, null, 1));
      documentColumns.put("created_at", new ColumnInfo("created_at", "INTEGER", true, 0, null, 1));
      documentColumns.put("updated_at", new ColumnInfo("updated_at", "INTEGER", true, 0, null, 1));
      LinkedHashSet documentForeignKeys = new LinkedHashSet<>();
      LinkedHashSet documentIndices = new LinkedHashSet<>();
      TableInfo expectedDocuments = new TableInfo("documents", documentColumns, documentForeignKeys, documentIndices);
      // The table as it exists on the connection; TableInfo.equals decides whether it matches the
      // expected layout.
      TableInfo foundDocuments = SqliteUtils.readTableInfo(connection, "documents");
      if (!expectedDocuments.equals(foundDocuments)) {
         // Returns at the first mismatch with both descriptions in the message, so pages is not
         // checked when documents already fails.
         return new ValidationResult("documents(ru.qualador.app.data.local.DocumentEntity).\n Expected:\n" + expectedDocuments + "\n Found:\n" + foundDocuments, false);
      }

      Map pageColumns = new LinkedHashMap<>();
      pageColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
      pageColumns.put("document_id", new ColumnInfo("document_id", "INTEGER", true, 0, null, 1));
      pageColumns.put("page_index", new ColumnInfo("page_index", "INTEGER", true, 0, null, 1));
      pageColumns.put("original_path", new ColumnInfo("original_path", "TEXT", true, 0, null, 1));
      pageColumns.put("processed_path", new ColumnInfo("processed_path", "TEXT", true, 0, null, 1));
      pageColumns.put("width", new ColumnInfo("width", "INTEGER", true, 0, null, 1));
      pageColumns.put("height", new ColumnInfo("height", "INTEGER", true, 0, null, 1));
      pageColumns.put("color_mode", new ColumnInfo("color_mode", "TEXT", true, 0, null, 1));
      pageColumns.put("glare_percent", new ColumnInfo("glare_percent", "REAL", true, 0, null, 1));
      pageColumns.put("created_at", new ColumnInfo("created_at", "INTEGER", true, 0, null, 1));
      LinkedHashSet pageForeignKeys = new LinkedHashSet<>();
      // Mirrors the FOREIGN KEY clause of pages: document_id paired with documents.id, with the
      // CASCADE and NO ACTION actions.
      pageForeignKeys.add(new ForeignKey("documents", "CASCADE", "NO ACTION", Closeables.listOf("document_id"), Closeables.listOf("id")));
      LinkedHashSet pageIndices = new LinkedHashSet<>();
      // One entry for each CREATE INDEX in createTables. The second is flagged unique and covers
      // document_id, then page_index, both ascending.
      pageIndices.add(new Index("index_pages_document_id", false, Closeables.listOf("document_id"), Closeables.listOf("ASC")));
      pageIndices.add(new Index("index_pages_document_id_page_index", true,
            ListFactory.listOf(new String[]{"document_id", "page_index"}), ListFactory.listOf(new String[]{"ASC", "ASC"})));
      TableInfo expectedPages = new TableInfo("pages", pageColumns, pageForeignKeys, pageIndices);
      TableInfo foundPages = SqliteUtils.readTableInfo(connection, "pages");
      if (!expectedPages.equals(foundPages)) {
         return new ValidationResult("pages(ru.qualador.app.data.local.PageEntity).\n Expected:\n" + expectedPages + "\n Found:\n" + foundPages, false);
      }
      // Reached only when both tables match; the message is null on success.
      return new ValidationResult(null, true);
   }
}
