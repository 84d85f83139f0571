/*
 * Walks the page-pack purchase through Session, using the payment server that Session starts when
 * its property is on. Each test orders a pack, then drives the outcome from the server side with
 * markPaid, decline or failNext, and reads the app's messages and balance chip. The balance starts
 * at 10 pages, so a credited 50-page pack shows as 60. order and launch are the shared setup, and
 * tearDown closes the server and clears the static field and the properties after each test.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import renderer.UiNode;

/** From the start with the payment server stand-in: the balance chip, the paywall, "Оплатить", "Проверить оплату", "Отменить заказ". */
@RunWith(RobolectricTestRunner.class)
public class PaywallStartTest {
    @After
    public void tearDown() {
        if (Session.payServer != null) Session.payServer.close();
        // Nulled as well as closed, so no later test reaches a closed server through this static
        // field.
        Session.payServer = null;
        System.clearProperty(Session.PAY_SERVER);
        System.clearProperty("qualador.payment.url");
    }

    @Test
    public void payCreatesAPendingOrderAndOpensItsPageCreditingNothing() throws Exception {
        System.setProperty(Session.PAY_SERVER, "on");
        Session s = Session.launch();
        // The balance chip shows the page count, 10 at start; tapping it opens the paywall.
        s.tap("10");
        assertNotNull(s.print(), s.screen().find("Пакеты страниц"));
        s.tap("Оплатить");
        // Up to 50 tries of 100 ms each for the order to be created on the server and shown as
        // pending.
        for (int i = 0; i < 50 && s.screen().find("Ожидает оплаты") == null; i++) s.waitMs(100);
        assertNotNull(s.print(), s.screen().find("Ожидает оплаты"));
        String orderId = Session.payServer.orderIds().get(0);
        assertEquals(1, Session.payServer.orderIds().size());
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        // Pay opens this order's page in a browser through ACTION_VIEW, at the server's base URL
        // plus pay/ and the order id.
        assertEquals(Session.payServer.baseUrl() + "pay/" + orderId, sent.getDataString());
        // Nothing credited: the balance chip still shows 10 pages, not Pro.
        s.back();
        assertNotNull(s.print(), s.screen().find("Страниц: 10"));
    }


    /** The app started with the server stand-in, the paywall open and "50 страниц" ordered (pending); returns its order id. */
    private static String order(Session s) throws Exception {
        s.tap("Страниц");
        s.tap("Оплатить");
        assertNotNull(s.print(), s.await("Ожидает оплаты"));
        return Session.payServer.orderIds().get(0);
    }

    private static Session launch() throws Exception {
        System.setProperty(Session.PAY_SERVER, "on");
        return Session.launch();
    }

    @Test
    public void aPaidOrderCreditsThePackPagesOnceOnCheck() throws Exception {
        Session s = launch();
        Session.payServer.markPaid(order(s));
        // The same node is clicked twice, so the second check goes through the same button after
        // the first check has settled the order.
        UiNode check = s.screen().find("Проверить оплату");
        check.click();
        assertNotNull(s.print(), s.await("Оплата прошла: +50 страниц. Баланс обновлён."));
        assertNull(s.print(), s.screen().find("Ожидает оплаты"));
        // A second tap on the check credits nothing more: the order is settled and no longer pending.
        check.click();
        assertNotNull(s.print(), s.await("Незавершённых заказов нет."));
        s.back();
        // 10 pages at start plus the 50-page pack.
        assertNotNull(s.print(), s.await("Страниц: 60"));
    }

    @Test
    public void theReturnToTheAppCreditsAPaidOrder() throws Exception {
        Session s = launch();
        String orderId = order(s);
        // Leaving the app for 1 s and coming back starts a payment check without any tap.
        s.background(1000);
        assertNotNull(s.print(), s.await("Проверяем оплату"));
        // The order is marked paid only once the check message is showing, and the credit must
        // still follow.
        Session.payServer.markPaid(orderId);
        assertNotNull(s.print(), s.await("Оплата прошла: +50 страниц. Баланс обновлён."));
    }

    @Test
    public void aDeclinedOrderCreditsNothingAndIsClosed() throws Exception {
        Session s = launch();
        // A declined order is closed, and the balance stays at 10.
        Session.payServer.decline(order(s));
        s.tap("Проверить оплату");
        assertNotNull(s.print(), s.await("Платёж отклонён или отменён. Заказ закрыт, деньги не списаны."));
        assertNull(s.print(), s.screen().find("Ожидает оплаты"));
        s.back();
        assertNotNull(s.print(), s.screen().find("Страниц: 10"));
    }

    @Test
    public void cancelForgetsThePendingOrder() throws Exception {
        Session s = launch();
        order(s);
        s.tap("Отменить заказ");
        assertNotNull(s.print(), s.await("Незавершённый заказ забыт на этом устройстве."));
        assertNull(s.print(), s.screen().find("Ожидает оплаты"));
    }

    @Test
    public void aSecondPurchaseWithAnOrderUnderTwoHoursOldIsRefused() throws Exception {
        Session s = launch();
        order(s);
        s.tap("Оплатить");
        // The first order is still pending, so no second order reaches the server.
        assertNotNull(s.print(), s.await("Уже есть неоплаченный заказ."));
        assertEquals(1, Session.payServer.orderIds().size());
    }

    @Test
    public void aServerErrorAndNoNetworkShowTheirMessagesAndLeaveNoOrder() throws Exception {
        Session s = launch();
        s.tap("Страниц");
        // The next server reply is an HTTP 500 whose JSON error text is shown inside the app's
        // message.
        Session.payServer.failNext(500, "{\"error\":\"касса закрыта\"}");
        s.tap("Оплатить");
        assertNotNull(s.print(), s.await("Не удалось создать заказ: Сервер оплаты отклонил заказ: касса закрыта"));
        // With the server closed the connection fails, and a different message is shown.
        Session.payServer.close();
        s.tap("Оплатить");
        assertNotNull(s.print(), s.await("Не удалось создать заказ: Нет связи с сервером оплаты."));
        // Neither failure leaves a pending order behind.
        assertNull(s.print(), s.screen().find("Ожидает оплаты"));
    }
}
