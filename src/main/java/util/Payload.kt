/*
 * buildPayload uses standard Base64, whose output never contains a colon, so the single colon
 * separates the IV from the ciphertext without ambiguity. parsePayload reverses that for any
 * non-empty IV and ciphertext.
 */
package util

import java.util.Base64

/** An AES-GCM result as stored: the IV and the ciphertext with its tag. */
class Payload(val iv: ByteArray, val cipherText: ByteArray)

/** "base64(iv):base64(cipherText)". */
fun buildPayload(iv: ByteArray, cipherText: ByteArray): String =
    Base64.getEncoder().encodeToString(iv) + ":" + Base64.getEncoder().encodeToString(cipherText)

/** The stored form back, or null for anything that is not two non-empty Base64 parts. */
fun parsePayload(payload: String): Payload? {
    val parts = payload.split(':')
    /**
     * Zero colons or more than one give a parts count other than 2 and null.
     */
    if (parts.size != 2) return null
    /**
     * runCatching turns the decoder's IllegalArgumentException for malformed Base64 into null.
     */
    return runCatching {
        Payload(Base64.getDecoder().decode(parts[0]), Base64.getDecoder().decode(parts[1]))
    }.getOrNull()?.takeIf { it.iv.isNotEmpty() && it.cipherText.isNotEmpty() }
}
