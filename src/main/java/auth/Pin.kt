/*
 * Checks the PIN format and stretches a valid PIN into key bytes with PBKDF2, checking all inputs
 * first.
 */
package auth

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** A PIN is 4 to 6 ASCII digits. */
fun String.isValidAppPin(): Boolean = length in 4..6 && all { it in '0'..'9' }

/** PBKDF2-HMAC-SHA256 of the PIN, [keyLengthBytes] long. */
fun derivePinKey(pin: String, salt: ByteArray, iterations: Int, keyLengthBytes: Int): ByteArray {
    // Each require throws IllegalArgumentException before any hashing; "1234" passes, while "12a4"
    // and "1234567" fail.
    require(pin.isValidAppPin()) { "PIN должен быть 4–6 цифр" }
    require(salt.isNotEmpty()) { "Соль не может быть пустой" }
    require(iterations > 0) { "Число итераций должно быть положительным" }
    // The spec takes the key length in bits, so 32 bytes become 256.
    val spec = PBEKeySpec(pin.toCharArray(), salt, iterations, keyLengthBytes * 8)
    try {
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    } finally {
        // The finally block wipes the spec's password copy even when the factory lookup throws.
        spec.clearPassword()
    }
}
