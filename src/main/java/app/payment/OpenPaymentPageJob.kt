/*
 * Runs as a suspend lambda that asks the billing repository to create an order for one product and
 * turns the outcome into a message for the user. A ready order opens its confirmation URL in an
 * external viewer; if no activity can handle it, the message shows the link instead. Each message
 * passes through translateIfEnglish before it is posted to purchaseMessageState. The loading flag
 * is cleared to null in a finally block, so it resets even when grantProduct or startActivity
 * throws something other than ActivityNotFoundException.
 */
package app.payment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.billing2.AlreadyPending
import app.billing2.BillingRepository
import app.billing2.CreateOrderFailure
import app.billing2.CreateOrderReady
import app.billing2.Product
import app.billing2.Unsupported
import app.camera.helpers.CameraUiUtils.translateIfEnglish

class OpenPaymentPageJob(val repository: BillingRepository, val product: Product, val context: Context, val purchaseMessageState: MutableLiveData<String?>, val isLoadingState: MutableLiveData<Boolean?>, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val message: String = when (val result = repository.grantProduct(product)) {
                is CreateOrderReady -> {
                    val opened = try {
                        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity,
                        // and starting an activity from a non-Activity context without this flag
                        // throws.
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(result.confirmationUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                        true
                    } catch (_: ActivityNotFoundException) {
                        false
                    }
                    if (opened) {
                        translateIfEnglish("Заказ создан на ${result.amountLabel}. Оплатите в браузере и вернитесь ") +
                            translateIfEnglish("в приложение — покупка зачислится автоматически.")
                    } else {
                        translateIfEnglish("Не удалось открыть браузер. Ссылка на оплату: ${result.confirmationUrl}")
                    }
                }
                is AlreadyPending -> translateIfEnglish(
                    "Уже есть неоплаченный заказ. Завершите его на странице оплаты или отмените перед новой покупкой."
                )
                Unsupported -> translateIfEnglish(
                    "Покупки недоступны в этой сборке. Баланс пополняется только в direct-сборке."
                )
                else -> translateIfEnglish("Не удалось создать заказ: ${(result as CreateOrderFailure).message}")
            }
            purchaseMessageState.value = message
        } finally {
            isLoadingState.value = null
        }
    }
}
