/*
 * Keeps the database master key and the app PIN in the security DataStore. loadOrCreateDbKey reads
 * the stored payload and decrypts it with the Keystore AES key under AES/GCM. If the payload is
 * absent or does not yield 32 bytes, it generates a random key, encrypts it and overwrites the
 * entry. savePin stores a fresh salt, the iteration count and the derived hash, and verifyPin
 * reads all three back to recompute and compare. isPinSet reports whether a hash is stored and
 * treats read errors as empty preferences.
 */
package security

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import auth.derivePinKey
import auth.isValidAppPin
import keystore.EncryptionKeyManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import util.buildPayload
import util.parsePayload
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Хранит и проверяет ключи шифрования и PIN.
 *
 * Управляет:
 * - master-ключом шифрования БД (через Android Keystore),
 * - PIN-кодом (хеш с солью).
 *
 * @param context Контекст приложения.
 */
class SecurityRepository(val context: Context) {

    /** Ключ Android Keystore, которым шифруется master-ключ БД. */
    private val keyManager = EncryptionKeyManager()

    /** Генератор случайных байтов. */
    private val random = SecureRandom()

    /** Задан ли PIN-код. */
    val isPinSet: Flow<Boolean> = context.securityDataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[PREF_PIN_HASH] != null }

    /**
     * Читает готовый master-ключ БД, а если его нет, создаёт и сохраняет.
     */
    suspend fun loadOrCreateDbKey(): ByteArray {
        val stored = readStoredValue(PREF_DB_KEY).orEmpty()
        // A payload that fails to decrypt, or decrypts to a length other than 32, falls through to
        // generating a replacement, so anything encrypted with the old key becomes unreadable.
        stored.takeIf { it.isNotBlank() }?.also { payload ->
            val key = decryptPayload(payload)
            if (key != null && key.size == 32) {
                return key
            }
            // Старый ключ не расшифровывается — создаём новый (деструктивная миграция).
            Log.w("SecurityRepository", "Ключ БД не расшифрован — будет создан новый (деструктивная миграция)")
        }

        val generated = ByteArray(32).also(random::nextBytes)
        val encrypted = encryptPayload(generated)
        // Throwing before the edit leaves any previously stored entry untouched.
        if (encrypted == null) {
            throw IllegalStateException("Android Keystore недоступен: невозможно создать ключ БД")
        }

        // The new key is persisted before it is returned, so the next call decrypts it instead of
        // generating another one.
        context.securityDataStore.edit {
            it[PREF_DB_KEY] = encrypted
        }
        return generated
    }

    /**
     * Reads one snapshot of the store with first() rather than observing later changes.
     */
    suspend fun readStoredValue(key: Preferences.Key<String>): String? = context.securityDataStore.data.first()[key]

    /** Расшифровывает сохранённый master-ключ; null, если это невозможно. */
    private fun decryptPayload(payload: String): ByteArray? = runCatching {
        val parsed = parsePayload(payload) ?: return null
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // A missing alias, a non-secret key or a Keystore failure yields null here and makes the
        // whole method return null without decrypting.
        val key = runCatching {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.getKey(keyManager.alias, null)
        }.getOrNull() as? SecretKey ?: return null
        // The IV comes from the stored payload, and GCM uses a 128-bit tag, so an altered
        // ciphertext makes doFinal throw and the outer runCatching returns null.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, parsed.iv))
        cipher.doFinal(parsed.cipherText)
    }.getOrNull()

    /** Шифрует master-ключ ключом из Keystore; null, если это невозможно. */
    private fun encryptPayload(data: ByteArray): String? = runCatching {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is supplied, so the cipher creates one; cipher.iv is then stored with the
        // ciphertext for decryption.
        cipher.init(Cipher.ENCRYPT_MODE, keyManager.getOrCreateKey())
        val encrypted = cipher.doFinal(data)
        buildPayload(cipher.iv, encrypted)
    }.getOrNull()

    /** Сохраняет PIN-код (хеш с солью). */
    suspend fun savePin(pin: String): Boolean {
        if (!pin.isValidAppPin()) return false

        // A new salt on every save means saving the same PIN twice stores different hashes.
        val salt = ByteArray(16).also(random::nextBytes)
        val hash = derivePinKey(pin, salt, 120000, 32)
        context.securityDataStore.edit { prefs ->
            prefs[PREF_PIN_SALT] = Base64.getEncoder().encodeToString(salt)
            // The iteration count is stored so verifyPin derives with the same count that produced
            // the hash.
            prefs[PREF_PIN_ITERATIONS] = 120000
            prefs[PREF_PIN_HASH] = Base64.getEncoder().encodeToString(hash)
        }
        return true
    }

    /** Проверяет введённый PIN-код. */
    suspend fun verifyPin(pin: String): Boolean {
        // PIN — от 4 до 6 цифр.
        if (pin.length !in 4..6) return false
        // Non-digit input is rejected before the store is read, for example "12a4".
        if (!pin.all { it in '0'..'9' }) return false

        val prefs = context.securityDataStore.data.first()
        val saltBase64 = prefs[PREF_PIN_SALT] ?: return false
        val salt = runCatching { Base64.getDecoder().decode(saltBase64) }.getOrNull() ?: return false
        // A missing count falls back to 120000, the value savePin writes.
        val iterations = prefs[PREF_PIN_ITERATIONS] ?: 120000
        val hashBase64 = prefs[PREF_PIN_HASH] ?: return false
        val storedHash = runCatching { Base64.getDecoder().decode(hashBase64) }.getOrNull() ?: return false
        if (!pin.isValidAppPin()) return false
        // The candidate is derived to the stored hash's length, at least 1. MessageDigest.isEqual
        // returns false on a length mismatch and otherwise compares every byte.
        val candidate = derivePinKey(pin, salt, iterations, storedHash.size.coerceAtLeast(1))
        return MessageDigest.isEqual(candidate, storedHash)
    }
}
