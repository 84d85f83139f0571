/*
 * Exercises the app's payment processor against a local PaymentServer priced per product code.
 * setUp points the app at the server through a system property and takes the processor from the
 * container; buy asks for an order, check asks the server about the pending one, and purchase
 * drops the pending order. The tests follow one order through creation, unpaid and paid checks,
 * decline, cancel, the two-hour limit, and server or network failures, watching the page balance,
 * the Pro flag and what stays pending.
 */
package app.payment2

import app.billing.PAYMENT_URL_PROPERTY
import app.billing2.AlreadyPending
import app.billing2.ConfirmDeclined
import app.billing2.ConfirmFailure
import app.billing2.ConfirmResult
import app.billing2.CreateOrderFailure
import app.billing2.CreateOrderReady
import app.billing2.CreditedResult
import app.billing2.PendingOrder
import app.billing2.Product
import app.billing2.StillPending
import app.data.dao.SettingsRepository
import app.settings.CorrectionData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.PaymentServer
import ru.qualador.app.QualaDorApp

@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {
    private lateinit var server: PaymentServer
    private lateinit var store: BillingRepository
    private lateinit var appSettings: SettingsRepository
    private lateinit var processor: PaymentProcessor

    @Before
    fun setUp() {
        // Maps each product code to the price the server returns; the app shows "99.00" as "99 ₽".
        server = PaymentServer(mapOf("pages_50" to "99.00", "pages_200" to "299.00", "pro" to "990.00"))
        // Set before the processor is used so that its requests go to this server, and cleared
        // after each test.
        System.setProperty(PAYMENT_URL_PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication() as QualaDorApp
        store = BillingRepository(app)
        appSettings = app.container.settings
        // The one the app makes and its screens go through.
        processor = app.container.uploadLazy.value as PaymentProcessor
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(PAYMENT_URL_PROPERTY)
    }

    private fun settings(): CorrectionData = runBlocking { appSettings.settings.first() }

    private fun buy(product: Product) = runBlocking { processor.grantProduct(product) }

    /**
     * Used as check throughout; it returns the result of confirming whichever order is pending.
     */
    private fun check() = runBlocking { processor.loadOrders(0, 0) }

    @Test
    fun payCreatesAnOrderOnTheServerAndKeepsItPending() {
        val balance = settings().brightnessDelta
        val ready = buy(Product.PAGES_50) as CreateOrderReady
        val orderId = server.orderIds().single()
        assertEquals(orderId, ready.order.orderId)
        assertEquals(server.baseUrl() + "pay/" + orderId, ready.confirmationUrl)
        assertEquals("99 ₽", ready.amountLabel)
        val installId = runBlocking { store.loadInstallId() }
        // The request sent to the server carries this install's id in its JSON body.
        assertTrue(server.requests().single().contains("\"install_id\":\"$installId\""))
        assertEquals(ready.order, runBlocking { store.loadPending() })
        // Unpaid: checking leaves the order pending and credits nothing.
        assertEquals(StillPending(ready.order), check())
        assertEquals(ready.order, runBlocking { store.loadPending() })
        assertEquals(balance, settings().brightnessDelta)
        assertFalse(settings().lifetimeUnlocked)
    }

    @Test
    fun aPaidOrderCreditsThePackPagesOnce() {
        val balance = settings().brightnessDelta
        val ready = buy(Product.PAGES_50) as CreateOrderReady
        server.markPaid(ready.order.orderId)
        // Once paid, the order is credited with false, the balance rises by the pack's 50 pages
        // and nothing is left pending, so the next check has nothing to confirm.
        assertEquals(CreditedResult(Product.PAGES_50, false), check())
        assertEquals(balance + 50, settings().brightnessDelta)
        assertNull(runBlocking { store.loadPending() })
        assertEquals(ConfirmResult.Unsupported, check())
        // The same order found pending again is recognised as credited and adds nothing.
        runBlocking { store.saveOrder(ready.order) }
        assertEquals(CreditedResult(Product.PAGES_50, true), check())
        assertEquals(balance + 50, settings().brightnessDelta)
        assertFalse(settings().lifetimeUnlocked)
    }

    @Test
    fun aPaidProOrderUnlocksProAndAddsNoPages() {
        val balance = settings().brightnessDelta
        val ready = buy(Product.PRO) as CreateOrderReady
        assertFalse(settings().lifetimeUnlocked)
        server.markPaid(ready.order.orderId)
        assertEquals(CreditedResult(Product.PRO, false), check())
        // Pro sets lifetimeUnlocked and leaves brightnessDelta, the page balance in these tests,
        // as it was.
        assertTrue(settings().lifetimeUnlocked)
        assertEquals(balance, settings().brightnessDelta)
    }

    @Test
    fun aDeclinedOrderCreditsNothingAndIsClosed() {
        val balance = settings().brightnessDelta
        val ready = buy(Product.PAGES_200) as CreateOrderReady
        server.decline(ready.order.orderId)
        assertEquals(ConfirmDeclined(ready.order.orderId), check())
        assertEquals(balance, settings().brightnessDelta)
        assertFalse(settings().lifetimeUnlocked)
        assertNull(runBlocking { store.loadPending() })
    }

    @Test
    fun cancelClearsThePendingOrder() {
        val first = buy(Product.PAGES_50) as CreateOrderReady
        // purchase drops the pending order, so check has nothing left to confirm.
        runBlocking { processor.purchase() }
        assertNull(runBlocking { store.loadPending() })
        assertEquals(ConfirmResult.Unsupported, check())
        // Paying the forgotten order later credits nothing on this device.
        server.markPaid(first.order.orderId)
        assertEquals(ConfirmResult.Unsupported, check())
        // With nothing pending, a new order is allowed straight away.
        assertTrue(buy(Product.PAGES_50) is CreateOrderReady)
    }

    @Test
    fun aSecondPurchaseWithinTwoHoursIsRefused() {
        val first = buy(Product.PAGES_50) as CreateOrderReady
        // Within two hours a second buy returns the pending order instead of creating a new one,
        // and the server still holds only one order.
        assertEquals(AlreadyPending(first.order), buy(Product.PAGES_200))
        assertEquals(1, server.orderIds().size)
        // An order older than two hours gives way to a new one.
        val old = PendingOrder(first.order.orderId, "pages_50", "99.00", System.currentTimeMillis() - 7_200_001L)
        runBlocking { store.saveOrder(old) }
        val second = buy(Product.PAGES_200) as CreateOrderReady
        assertEquals(2, server.orderIds().size)
        assertEquals(second.order, runBlocking { store.loadPending() })
    }

    @Test
    fun serverErrorsAndNoNetworkGiveTheirMessagesAndLeaveNothingPending() {
        // The error field of a 500 answer is quoted in the failure message.
        server.failNext(500, "{\"error\":\"магазин закрыт\"}")
        assertEquals(CreateOrderFailure("Сервер оплаты отклонил заказ: магазин закрыт"), buy(Product.PAGES_50))
        // A 200 answer whose body is "<html>" gives the unexpected-answer message.
        server.failNext(200, "<html>")
        assertEquals(CreateOrderFailure("Сервер вернул неожиданный ответ. Попробуйте позже."), buy(Product.PAGES_50))
        assertNull(runBlocking { store.loadPending() })

        val ready = buy(Product.PAGES_50) as CreateOrderReady
        server.failNext(503, "{\"message\":\"busy\"}")
        // A failed check, whether from a server error or a closed connection, keeps the order
        // pending so that it can be checked again.
        assertEquals(ConfirmFailure("Сервер оплаты ответил ошибкой: busy"), check())
        server.close()
        assertEquals(ConfirmFailure("Нет связи с сервером оплаты"), check())
        assertEquals(ready.order, runBlocking { store.loadPending() })
        // With the server closed, clearing still works, and a new buy fails with the no-connection
        // message and leaves nothing pending.
        runBlocking { processor.purchase() }
        assertEquals(
            CreateOrderFailure("Нет связи с сервером оплаты. Проверьте интернет и попробуйте ещё раз."),
            buy(Product.PAGES_50)
        )
        assertNull(runBlocking { store.loadPending() })
    }
}
