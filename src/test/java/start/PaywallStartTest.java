package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the start with the payment server stand-in: the balance chip, the paywall, "Оплатить". */
@RunWith(RobolectricTestRunner.class)
public class PaywallStartTest {
    @After
    public void tearDown() {
        if (Session.payServer != null) Session.payServer.close();
        Session.payServer = null;
        System.clearProperty(Session.PAY_SERVER);
        System.clearProperty("qualador.payment.url");
    }

    @Test
    public void payCreatesAPendingOrderAndOpensItsPageCreditingNothing() throws Exception {
        System.setProperty(Session.PAY_SERVER, "on");
        Session s = Session.launch();
        s.tap("10");
        assertNotNull(s.print(), s.screen().find("Пакеты страниц"));
        s.tap("Оплатить");
        for (int i = 0; i < 50 && s.screen().find("Ожидает оплаты") == null; i++) s.waitMs(100);
        assertNotNull(s.print(), s.screen().find("Ожидает оплаты"));
        String orderId = Session.payServer.orderIds().get(0);
        assertEquals(1, Session.payServer.orderIds().size());
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(Session.payServer.baseUrl() + "pay/" + orderId, sent.getDataString());
        // Nothing credited: the balance chip still shows 10 pages, not Pro.
        s.back();
        assertNotNull(s.print(), s.screen().find("Страниц: 10"));
    }
}
