/*
 * Looks up an AES key under a fixed alias in the Android keystore and generates one there only
 * when none exists, so later calls return that same stored key.
 */
package keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/** The AES-256/GCM key in the Android keystore that wraps the database key; made on first use. */
class EncryptionKeyManager {
    /**
     * Changing this alias makes later calls miss the existing key and generate a new one.
     */
    val alias = "qualador.db.key"

    fun getOrCreateKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore needs load(null) before any lookup. A missing alias makes getKey return
        // null, which leads on to generation.
        keyStore.load(null)
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // GCM uses no padding, so ENCRYPTION_PADDING_NONE is the only padding this key allows.
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return generator.generateKey()
    }
}
