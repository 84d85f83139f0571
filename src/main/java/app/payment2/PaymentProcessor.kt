package app.payment2

import app.billing.PaymentApi
import app.billing2.*
import app.coroutine.CoroutineContextHolder
import app.data.dao.PageCountsQuery
import app.data.dao.SettingsDispatchers
import app.data.dao.UpdatePageBalance
import app.ui.UiHost
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Покупка через внешнюю оплату и проверка оплаты у сервера.
 *
 *   • [grantProduct] — создаёт заказ на сервере оплаты (или возвращает ещё не просроченный).
 *   • [loadOrders]   — опрашивает статус заказа до подтверждения или дедлайна и зачисляет товар.
 */
class PaymentProcessor(
    private val api:   PaymentApi,
    private val store: BillingDataStore,
    private val host:  UiHost
) : app.store.StoreRepository {

    private val clock:    () -> Long = System::currentTimeMillis
    private val mode:     PurchaseMode = PurchaseMode.EXTERNAL

    /** Значение [isProActive]. */
    private val enabled:  Boolean = true

    /** Мьютекс на покупку — проверка pending и создание заказа
     *  выполняются строго последовательно, двойной заказ невозможен. */
    private val lock = Mutex()

    /**
     * Покупка.
     *
     * Проверка [BillingDataStore.loadPending] и создание заказа живут ПОД ОДНИМ локом.
     * Незавершённый заказ не старше двух часов возвращается как есть, более старый
     * сбрасывается, и создаётся новый заказ.
     */
    override suspend fun grantProduct(product: Product): CreateOrderResult = lock.withLock {
        val existing = store.loadPending()
        if (existing != null) {
            val age = clock() - existing.createdAtMillis
            // 7_200_000 ms is two hours. A negative age, from the clock moving back, also counts
            // as still pending.
            if (age <= 7_200_000L) return AlreadyPending(existing)   // два часа
            store.clearPending()   // просрочен — будущей покупке место
        }

        return createOrder(product)
    }

    /**
     * Проверить у СЕРВЕРА, подтверждена ли оплата, и отработать услугу при подтверждении.
     *
     * [graceMillis] — сколько ждать подтверждения; при нуле ошибка связи отдаётся как сбой.
     * [retryMs] — интервал опроса (не меньше 250 мс).
     */
    override suspend fun loadOrders(graceMillis: Long, retryMs: Long): ConfirmResult {
        val pending = store.loadPending() ?: return NoPendingOrder

        val uuid = store.loadInstallId()
        // A negative grace gives the same deadline as zero.
        val deadline = clock() + graceMillis.coerceAtLeast(0)
        var lastTransportProblem: String?

        while (true) {
            when (val call = api.fetchStatus(uuid)) {
                is Success -> {
                    lastTransportProblem = null
                    val status = call.body
                    val settledId = store.loadLastCreditedOrderId()
                    // Only the order matching the stored pending id counts. Other orders in the
                    // response are ignored.
                    val order = status.orders.firstOrNull { it.orderId == pending.orderId }
                    val credit: CreditResult = when {
                        order == null -> NoCredit
                        // Crediting needs a success status or a non-blank paidAt. Without either,
                        // a failure status declines the order, and any other status keeps polling.
                        order.status !in PaymentResponses.successStatuses &&
                            order.paidAt.isNullOrBlank() ->
                            if (order.status in PaymentResponses.failureStatuses) {
                                CreditDeclined(order.orderId)
                            } else {
                                NoCredit
                            }
                        else -> {
                            // If the server's productId is unknown, the product stored with the
                            // pending order is used instead.
                            val product = Product.productById(order.productId)
                                ?: Product.productById(pending.productId)
                            if (product == null) {
                                UnknownProductCredit(order.orderId)
                            } else {
                                // alreadyCredited is true when this order was settled before but
                                // pending was not cleared, so the product is not credited twice.
                                CreditGranted(product, settledId == order.orderId)
                            }
                        }
                    }
                    when (credit) {
                        is CreditGranted -> {
                            if (!credit.alreadyCredited) {
                                settlePurchase(credit, pending.orderId)
                            }
                            // Pending is cleared only after settling. If the process stops in
                            // between, the next poll finds pending again, sees settledId equal to
                            // the order id, and skips the credit.
                            store.clearPending()
                            return CreditedResult(credit.product, credit.alreadyCredited)
                        }
                        is CreditDeclined -> {
                            store.clearPending()
                            return ConfirmDeclined(credit.orderId)
                        }
                        is UnknownProductCredit -> {
                            store.clearPending()
                            return ConfirmFailure(
                                "Сервер вернул оплаченный заказ с неизвестным товаром. " +
                                    "Напишите в поддержку, покупка не потеряется."
                            )
                        }
                        NoCredit -> Unit
                    }
                }
                is HttpError ->
                    lastTransportProblem = "Сервер оплаты ответил ошибкой: ${call.message}"
                is InvalidResponse ->
                    lastTransportProblem = "Не удалось разобрать ответ сервера оплаты"
                else ->
                    lastTransportProblem = "Нет связи с сервером оплаты"
            }
            // The deadline is checked after a request. With zero grace there is exactly one
            // fetchStatus call.
            if (clock() >= deadline) {
                // Only a zero grace turns the last transport error into a failure. With positive
                // grace a timeout gives StillPending. A later successful response resets the error
                // to null.
                return if (graceMillis == 0L && lastTransportProblem != null) {
                    ConfirmFailure(lastTransportProblem)
                } else {
                    StillPending(pending)
                }
            }
            // A retryMs below 250, for example 0, waits 250 ms.
            delay(retryMs.coerceAtLeast(250))
        }
    }

    override fun isProActive(): Boolean = enabled

    override fun observeStatus(): CoroutineContextHolder = store.observeStatus()

    /** Сбросить незавершённый заказ. */
    override suspend fun purchase() {
        store.clearPending()
    }

    override fun getStatusFlow(): PurchaseMode = mode

    // ══════════════════════════════════ внутренности ═════════════════════════════════

    /**
     * Создать заказ на сервере оплаты для [product]. ПОД ЛОКОМ (зовётся из [grantProduct]).
     * При успехе сохраняет pending-заказ и отдаёт ссылку на оплату из ответа createOrder.
     * При ошибке ничего не сохраняет и даёт понятную причину.
     */
    private suspend fun createOrder(product: Product): CreateOrderResult {
        val uuid = store.loadInstallId()

        return when (val call = api.createOrder(uuid, product.productId)) {
            is Success -> {
                val created = call.body
                val pending = PendingOrder(
                    created.orderId,
                    product.productId,
                    created.amount,
                    clock()
                )
                // The pending order is saved before the URL is returned, so loadOrders can find it
                // after the user pays.
                store.saveOrder(pending)
                CreateOrderReady(pending, created.confirmationUrl, formatRub(created.amount))
            }
            is HttpError -> CreateOrderFailure(
                "Сервер оплаты отклонил заказ: ${call.message}"
            )
            is InvalidResponse -> CreateOrderFailure(
                "Сервер вернул неожиданный ответ. Попробуйте позже."
            )
            else -> CreateOrderFailure(
                "Нет связи с сервером оплаты. Проверьте интернет и попробуйте ещё раз."
            )
        }
    }

    /** Сумма для показа: «—», если сервер не прислал сумму, иначе сумма с «₽». */
    private fun formatRub(amountRub: String): String {
        // For example, "1500.00" becomes "1500 ₽", "1500.50" stays as is, and a blank amount gives
        // "—".
        val amount = amountRub.trim().removeSuffix(".00")
        return if (amount.isBlank()) "—" else "$amount ₽"
    }

    /**
     * Применить подтверждённый платёж к настройкам: зачислить [CreditGranted.product]
     * и отметить заказ как погашенный ([BillingDataStore.saveLastCreditedOrderId]).
     */
    private suspend fun settlePurchase(credit: CreditGranted, orderId: String) {
        val product = credit.product
        if (product.proActive) {
            host.settings.applySettingsChange { PageCountsQuery(0).invoke(it) }
        } else if (product.pages > 0) {
            withContext(SettingsDispatchers.contextFor(host.settings.context)) {
                host.settings.applySettingsChange { UpdatePageBalance(host.settings, product.pages, null).invoke(it, null) }
            }
        }
        // This is recorded only after the credit step returns. If that step throws, the order
        // stays uncredited and pending.
        store.saveLastCreditedOrderId(orderId)
    }
}
