// SQLCipher replacement: the database file stays AES-256-GCM encrypted at rest; the SQLite image is plain only in a private work file while open.
package net.zetetic.database.sqlcipher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** File layout: "QDB1", a 12-byte IV, then the GCM ciphertext of the SQLite file with its tag. */
public final class SupportHelper {
    private static final byte[] MAGIC = "QDB1".getBytes(StandardCharsets.US_ASCII);

    private final File file;
    private final File workFile;
    private final SecretKeySpec key;
    private final Consumer<SQLiteDatabase> onOpen;
    private SQLiteDatabase db;

    SupportHelper(Context context, String name, byte[] rawKey, Consumer<SQLiteDatabase> onOpen) {
        this.file = context.getDatabasePath(name);
        this.workFile = new File(context.getNoBackupFilesDir(), name + ".open");
        this.onOpen = onOpen;
        try {
            // One SHA-256 pass turns the raw key into the AES key, while SQLCipher derives its key
            // from the password with PBKDF2, so neither can open the other's files.
            this.key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(rawKey), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens on first use: a wrong key fails here with "file is not a database", as SQLCipher does. */
    public synchronized SQLiteDatabase getWritableDatabase() {
        if (db != null) {
            return db;
        }
        try {
            byte[] stored = file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
            Files.deleteIfExists(workFile.toPath());
            if (stored.length > 0) {
                Files.write(workFile.toPath(), decrypt(stored));
            }
        } catch (IOException e) {
            throw new SQLiteException("unable to open database file: " + file, e);
        }
        SQLiteDatabase opened = SQLiteDatabase.openDatabase(workFile.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY);
        // The file must be complete after each commit, so no write-ahead log.
        opened.disableWriteAheadLogging();
        db = opened;
        try {
            onOpen.accept(opened);
            // SQLCipher encrypts each page as it is written. In this stub, commits after this
            // first save reach the encrypted file only when save or close runs.
            save();
        } catch (RuntimeException e) {
            db = null;
            opened.close();
            workFile.delete();
            throw e;
        }
        return opened;
    }

    /** Writes the current SQLite image back encrypted, with a fresh IV, through a temp file and a rename. */
    public synchronized void save() {
        if (db == null) {
            return;
        }
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            cipher.updateAAD(MAGIC);
            byte[] sealed = cipher.doFinal(Files.readAllBytes(workFile.toPath()));
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File tmp = new File(parent, file.getName() + ".tmp");
            Files.write(tmp.toPath(), ByteBuffer.allocate(MAGIC.length + iv.length + sealed.length)
                    .put(MAGIC).put(iv).put(sealed).array());
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException | GeneralSecurityException e) {
            throw new SQLiteException("unable to write encrypted database " + file, e);
        }
    }

    public synchronized void close() {
        if (db == null) {
            return;
        }
        try {
            if (db.isOpen()) {
                save();
            }
        } finally {
            db.close();
            db = null;
            workFile.delete();
        }
    }

    private byte[] decrypt(byte[] stored) {
        int header = MAGIC.length + 12;
        if (stored.length < header + 16 || !Arrays.equals(Arrays.copyOf(stored, MAGIC.length), MAGIC)) {
            throw new SQLiteException("file is not a database");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, stored, MAGIC.length, 12));
            cipher.updateAAD(MAGIC);
            return cipher.doFinal(stored, header, stored.length - header);
        } catch (GeneralSecurityException e) {
            throw new SQLiteException("file is not a database");
        }
    }
}
