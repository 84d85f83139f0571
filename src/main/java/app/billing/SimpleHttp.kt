/*
 * Sends one request to the payment server and turns every outcome caught here into a Resolution. A
 * missing base URL or an IOException becomes NetworkError, a non-2xx code becomes HttpError, and a
 * 2xx code becomes Success with the body.
 */
package app.billing

import app.billing2.PaymentResponses
import app.payment2.HttpError
import app.payment2.NetworkError
import app.payment2.Resolution
import app.payment2.Success
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** The payment server's base URL (ending in '/'), set by the build's run through this system property. */
const val PAYMENT_URL_PROPERTY = "qualador.payment.url"

/** One request to the payment server: 2xx gives the body, another code an [HttpError], a failed connection a [NetworkError]. */
fun simpleHttpRequest(path: String, method: String, body: String?): Resolution<String> {
    val base = System.getProperty(PAYMENT_URL_PROPERTY) ?: return NetworkError("не задан адрес сервера оплаты")
    return try {
        // path resolves against base, so a base ending in api/ with path orders gives api/orders.
        val connection = URL(URL(base), path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            // A connect or read timeout throws an IOException and so ends as a NetworkError.
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            // errorStream may be null; orEmpty then leaves an empty body, and the message falls
            // back to HTTP plus the code.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            if (code in 200..299) Success(text)
            else HttpError(PaymentResponses.extractErrorMessage(text) ?: "HTTP $code", code)
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        NetworkError(e.message ?: e.javaClass.simpleName)
    }
}
