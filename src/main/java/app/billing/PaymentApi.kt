/*
 * Creates payment orders and reads billing status over HTTP, turning each reply into a Resolution:
 * transport failures pass through as BillingError, and replies that are not JSON or lack required
 * fields become InvalidResponse. Each request method parses into Parsed or PurchaseError first and
 * then maps that to Success or InvalidResponse. The same class implements o_2 by matching a text
 * span against keyAlias. It also gets or creates an AES key in AndroidKeyStore under that alias.
 */
package app.billing

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import app.billing2.BillingStatusDto
import app.billing2.CreateOrderDto
import app.billing2.OrderDto
import app.billing2.Parsed
import app.billing2.PaymentResponses
import app.billing2.PurchaseError
import app.payment2.BillingError
import app.payment2.InvalidResponse
import app.payment2.Resolution
import app.payment2.Success
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * HTTP-клиент к php-эндпоинтам платежей (`create.php`, `status.php`).
 * Ответ сервера разбирается через [PaymentResponses]; тело без нужных полей → InvalidResponse.
 */
class PaymentApi(val keyAlias: String, val encryptionMode: Int) : o_2 {
    /**
     * Only mode 4 gets the fixed alias; every other mode gets an empty alias.
     */
    constructor(encryptionMode: Int) : this(if (encryptionMode == 4) "qualador.db.key" else "", encryptionMode)

    /** Создаёт заказ: POST `create.php` с install_id и product. */
    suspend fun createOrder(installId: String, product: String): Resolution<CreateOrderDto> {
        val body = JSONObject().put("install_id", installId).put("product", product).toString()
        val response = withContext(Dispatchers.IO) { simpleHttpRequest("create.php", method = "POST", body = body) }
        // A BillingError from the transport is returned as is, so only a Success body reaches
        // parsing.
        val data = when (response) {
            is BillingError -> return response
            is Success -> response.body
        }

        val parsed = PaymentResponses.parseJsonObject(data).let { json ->
            if (json == null) {
                PurchaseError("Сервер вернул не JSON")
            } else {
                val orderId = json.optString("order_id").trim()
                val confirmUrl = json.optString("confirmation_url").trim()
                // A blank payment_id becomes null. It is not trimmed, unlike the other fields, and
                // amount is not checked, so it may be empty.
                val paymentId = json.optString("payment_id").let { if (it.isBlank()) null else it }
                val amount = json.optString("amount").trim()
                // order_id is checked before confirmation_url, so a reply missing both reports
                // only the order_id error.
                if (orderId.isEmpty()) PurchaseError("В ответе нет order_id")
                else if (confirmUrl.isEmpty()) PurchaseError("В ответе нет confirmation_url")
                else Parsed(CreateOrderDto(orderId, paymentId, confirmUrl, amount))
            }
        }
        // The cast holds because the let block above yields only Parsed or PurchaseError.
        return when (parsed) {
            is Parsed<*> -> Success(parsed.value as CreateOrderDto)
            else -> InvalidResponse((parsed as PurchaseError).message)
        }
    }

    /**
     * Статус по install_id (GET `status.php`): список заказов, число страниц и признак pro.
     */
    suspend fun fetchStatus(installId: String): Resolution<BillingStatusDto> {
        // URLEncoder uses form encoding, so install id "a b" is sent as "a+b".
        val path = "status.php?install_id=" + URLEncoder.encode(installId, StandardCharsets.UTF_8.name())
        val response = withContext(Dispatchers.IO) { simpleHttpRequest(path, method = "GET", body = null) }
        val data = when (response) {
            is BillingError -> return response
            is Success -> response.body
        }

        val parsed = PaymentResponses.parseJsonObject(data).let { json ->
            if (json == null) {
                PurchaseError("Сервер вернул не JSON")
            } else {
                val ordersArr = json.optJSONArray("orders")
                val orders = buildList(10) {
                    if (ordersArr != null) {
                        for (i in 0 until ordersArr.length()) {
                            // Entries that are not objects, or whose order_id is blank, are
                            // skipped rather than failing the whole reply.
                            val item = ordersArr.optJSONObject(i) ?: continue
                            val orderId = item.optString("order_id").trim()
                            if (orderId.isEmpty()) continue
                            // Status is lowercased for comparisons. The isNull check also covers
                            // an explicit JSON null for paid_at, which optString does not return
                            // as blank.
                            add(OrderDto(orderId, item.optString("product").trim(), item.optString("amount").trim(), item.optString("status").trim().lowercase(), item.optString("paid_at").let { if (it.isBlank() || item.isNull("paid_at")) null else it }))
                        }
                    }
                }
                val installIdFromServer = json.optString("install_id").let { if (it.isBlank()) null else it }
                // A missing or negative page count becomes 0, e.g. -3 → 0.
                val pages = json.optInt("pages", 0).coerceAtLeast(0)
                // With missing fields defaulting like this, status parsing fails only when the
                // body is not a JSON object.
                val pro = json.optBoolean("pro", false)
                Parsed(BillingStatusDto(installIdFromServer, pages, pro, orders))
            }
        }
        return when (parsed) {
            is Parsed<*> -> Success(parsed.value as BillingStatusDto)
            else -> InvalidResponse((parsed as PurchaseError).message)
        }
    }

    override fun toString(): String {
        return when (encryptionMode) {
            // With alias "k" this prints "<k>".
            1 -> "<$keyAlias>"
            else -> super.toString()
        }
    }

    override fun d(): Any = this

    override fun g(chars: CharSequence, start: Int, end: Int, dest: v_2): Boolean {
        // The compared range is [start, end) of chars and must equal keyAlias exactly.
        if (TextUtils.equals(chars.subSequence(start, end), keyAlias)) {
            // сохраняем младшие два бита флагов и выставляем флаг 4
            dest.c = dest.c and 3 or 4
            // Worked example: c = 11 gives (11 and 3) = 3, then 3 or 4 = 7. The method returns
            // false only on a match.
            return false
        }
        return true
    }

    /** AES-256/GCM ключ из AndroidKeyStore под псевдонимом [keyAlias]; создаётся, если его ещё нет. */
    fun getSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore must be loaded before getKey can be called.
        keyStore.load(null)

        val secretKey = keyStore.getKey(keyAlias, null)
        // An existing key is reused, so repeated calls with one alias return the same key.
        if (secretKey is SecretKey) {
            return secretKey
        }

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        // The generated key is stored under keyAlias, so the next call finds it through getKey.
        return keyGenerator.generateKey()
    }
}
