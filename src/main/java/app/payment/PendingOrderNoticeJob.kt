/*
 * Calls repository.purchase(), then posts a two-part translated notice saying the unfinished order
 * was forgotten on this device and asking the user to contact support if payment already went
 * through.
 */
package app.payment

import androidx.lifecycle.MutableLiveData
import app.billing2.BillingRepository
import app.camera.helpers.CameraUiUtils.translateIfEnglish

object PendingOrderNoticeJob {
    suspend fun run(repository: BillingRepository, purchaseMessageState: MutableLiveData<String?>) {
        repository.purchase()
        purchaseMessageState.value = translateIfEnglish(
            "Незавершённый заказ забыт на этом устройстве. Если оплата уже прошла — "
        ) + translateIfEnglish(
            "напишите в поддержку, сервер сохранил заказ.",
        )
    }
}
