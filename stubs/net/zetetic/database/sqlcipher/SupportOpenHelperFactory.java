// SQLCipher for Android (no JVM engine can be had): its open-helper factory, keyed with the raw database key.
package net.zetetic.database.sqlcipher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Consumer;

public final class SupportOpenHelperFactory {
    private final byte[] key;

    public SupportOpenHelperFactory(byte[] key) {
        this.key = key.clone();
    }

    /**
     * SQLCipher's create takes a SupportSQLiteOpenHelper.Configuration instead.
     */
    public SupportHelper create(Context context, String name, Consumer<SQLiteDatabase> onOpen) {
        return new SupportHelper(context, name, key, onOpen);
    }
}
