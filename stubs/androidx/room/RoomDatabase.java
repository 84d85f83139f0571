// Room 2.7 runtime (not served here): a small working replacement over android.database.sqlite; the base of the generated database.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteRawStatement;

import androidx.sqlite.driver.AndroidSQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import net.zetetic.database.sqlcipher.SupportHelper;
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import validation.ValidationResult;

public abstract class RoomDatabase {
    private SupportHelper openHelper;
    private q2.i_2 invalidationTracker;
    private AndroidSQLiteConnection connection;

    final void init(Context context, String name, SupportOpenHelperFactory factory) {
        invalidationTracker = b();
        openHelper = factory.create(context, name, this::onOpen);
    }

    public abstract List a(LinkedHashMap autoMigrationSpecs);

    public abstract q2.i_2 b();

    public abstract app.billing.g_2 c();

    public abstract Set e();

    public abstract LinkedHashMap f();

    public final SupportHelper getOpenHelper() {
        return openHelper;
    }

    public final database.InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public final void close() {
        openHelper.close();
    }

    /**
     * Runs a generated block on the connection. Every block runs in a transaction (the raw statements
     * need one); a committed write is saved and wakes the observed queries.
     */
    public final Object perform(Function1 block, boolean readOnly) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        synchronized (this) {
            Object result;
            if (readOnly) {
                db.beginTransactionReadOnly();
            } else {
                db.beginTransactionNonExclusive();
            }
            try {
                result = block.invoke(connection);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            if (!readOnly) {
                openHelper.save();
                invalidationTracker.notifyWrite();
            }
            return result;
        }
    }

    /** Room's open sequence: create or check the schema, then the delegate's onOpen. */
    private void onOpen(SQLiteDatabase db) {
        app.billing.g_2 delegate = c();
        connection = new AndroidSQLiteConnection(db);
        // PRAGMA foreign_keys is ignored inside a transaction, so it is set on the connection first.
        db.setForeignKeyConstraintsEnabled(true);
        db.beginTransactionNonExclusive();
        try {
            int version = db.getVersion();
            // No identity row is written on creation, unlike Room, which records the hash then;
            // the next open finds no master table and takes the validating branch to add it.
            if (version == 0) {
                delegate.onPreMigrate(connection);
                delegate.createTables(connection);
                db.setVersion(delegate.version);
                delegate.onPostMigrate(connection);
            } else if (version != delegate.version) {
                throw new IllegalStateException("A migration from " + version + " to " + delegate.version
                        + " was required but not found.");
            } else if (hasMasterTable()) {
                String identity = readIdentity();
                if (!delegate.identityHash.equals(identity) && !delegate.legacyIdentityHash.equals(identity)) {
                    throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed"
                            + " schema but forgot to update the version number. Expected identity hash: "
                            + delegate.identityHash + ", found: " + identity);
                }
            } else {
                ValidationResult result = delegate.validateMigration(connection);
                if (!result.isValid) {
                    throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
                }
                delegate.onPostMigrate(connection);
                sqlite.SqliteUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLiteRawStatement insert = db.createRawStatement("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
                try {
                    insert.bindText(1, delegate.identityHash);
                    insert.step();
                } finally {
                    insert.close();
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.beginTransactionNonExclusive();
        try {
            delegate.onOpen(connection);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private boolean hasMasterTable() {
        driver.SqlStatement statement = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            return statement.step();
        } finally {
            statement.close();
        }
    }

    private String readIdentity() {
        driver.SqlStatement statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
        try {
            return statement.step() ? statement.getText(0) : null;
        } finally {
            statement.close();
        }
    }
}
