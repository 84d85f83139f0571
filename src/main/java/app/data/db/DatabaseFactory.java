/*
 * Opens the Room database through SQLCipher's open-helper factory with the given key, and deletes
 * it by the same file name, so both methods address one file.
 */
package app.data.db;

import android.content.Context;

import androidx.room.Room;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import ru.qualador.app.data.local.AppDatabase;

/**
 * The app's database file, encrypted with SQLCipher under the 32-byte key. Opening is lazy: the key is
 * checked on the first use of the database.
 */
public final class DatabaseFactory {
    public static final String NAME = "qualador.db";

    private DatabaseFactory() {
    }

    public static AppDatabase openEncrypted(Context context, byte[] key) {
        return Room.databaseBuilder(context, AppDatabase.class, NAME)
                .openHelperFactory(new SupportOpenHelperFactory(key))
                .build();
    }

    public static void deleteDatabase(Context context) {
        // Deletes the file named NAME from the context's database directory.
        context.deleteDatabase(NAME);
    }
}
