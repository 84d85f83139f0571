package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renderer.UiNode;

/** The PIN from the start: set, change and remove in the settings, and the lock after more than 60 s away. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {
    @Before
    public void built() {
        boolean built;
        try {
            Class.forName("ru.qualador.app.MainActivity");
            built = true;
        } catch (ClassNotFoundException e) {
            built = false;
        }
        Assume.assumeTrue("MainActivity is not in the build yet (pom.xml exclude list)", built);
    }

    /** Settles the screen until text shows (the PIN work runs off the main thread), at most 10 s. */
    private static UiNode await(Session s, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; ; ) {
            s.settle();
            UiNode n = s.screen().find(text);
            if (n != null || System.currentTimeMillis() > end) return n;
            Thread.sleep(20);
        }
    }

    private static void setPin(Session s, String pin) throws InterruptedException {
        s.tap("Установить PIN");
        s.type("Новый PIN", pin);
        s.type("Повторите PIN", pin);
        s.tap("Сохранить");
        assertNotNull(s.print(), await(s, "PIN установлен"));
    }

    @Test
    public void setChangeAndRemoveEachSayItsMessage() throws Exception {
        Session s = Session.launch();
        s.tap("Настройки");
        assertNotNull(s.print(), s.screen().find("PIN-код не задан: приложение открывается без блокировки."));

        s.tap("Установить PIN");
        s.type("Новый PIN", "123");
        s.type("Повторите PIN", "123");
        s.tap("Сохранить");
        assertNotNull(s.print(), s.screen().find("PIN — от 4 до 6 цифр"));
        s.type("Новый PIN", "1234");
        s.type("Повторите PIN", "1243");
        s.tap("Сохранить");
        assertNotNull(s.print(), s.screen().find("PIN не совпадает"));
        s.type("Повторите PIN", "1234");
        s.tap("Сохранить");
        assertNotNull(s.print(), await(s, "PIN установлен"));
        assertNull(s.print(), s.screen().find("Повторите PIN"));

        s.tap("Сменить PIN");
        s.type("Текущий PIN", "1234");
        s.type("Новый PIN", "1234");
        s.type("Повторите PIN", "1234");
        s.tap("Сохранить");
        assertNotNull(s.print(), s.screen().find("Новый PIN совпадает с текущим"));
        s.type("Текущий PIN", "9999");
        s.type("Новый PIN", "5678");
        s.type("Повторите PIN", "5678");
        s.tap("Сохранить");
        assertNotNull(s.print(), await(s, "Неверный текущий PIN"));
        s.type("Текущий PIN", "1234");
        s.type("Новый PIN", "5678");
        s.type("Повторите PIN", "5678");
        s.tap("Сохранить");
        assertNotNull(s.print(), await(s, "PIN изменён"));

        s.tap("Удалить PIN");
        s.type("Текущий PIN", "5678");
        s.tap("Удалить");
        assertNotNull(s.print(), await(s, "PIN удалён"));
        assertNotNull(s.print(), await(s, "Установить PIN"));
    }

    @Test
    public void aResumeAfterMoreThan60sAwayAsksForThePin() throws Exception {
        Session s = Session.launch();
        s.tap("Настройки");
        setPin(s, "2468");
        s.back();

        s.background(60000);
        assertNull(s.print(), s.screen().find("Введите PIN-код"));
        s.background(61000);
        assertNotNull(s.print(), s.screen().find("Введите PIN-код"));
        assertNotNull(s.print(), s.screen().find("Если PIN забыт — переустановите приложение (данные будут потеряны)."));

        s.type("PIN (4–6 цифр)", "1357");
        s.tap("Разблокировать");
        assertNotNull(s.print(), await(s, "Неверный PIN. Осталось попыток до задержки: 4"));
        s.type("PIN (4–6 цифр)", "2468");
        s.tap("Разблокировать");
        for (int i = 0; i < 100 && s.screen().find("Введите PIN-код") != null; i++) {
            s.waitMs(20);
        }
        assertNull(s.print(), s.screen().find("Введите PIN-код"));
        assertNotNull(s.print(), s.screen().find("Настройки"));
    }

    @Test
    public void fiveWrongPinsMakeTheUserWait30s() throws Exception {
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) ->
                ((ru.qualador.app.QualaDorApp) RuntimeEnvironment.getApplication()).container.getDataSource2().savePin("2468", cont));
        Session s = Session.launch();
        assertNotNull(s.print(), await(s, "Введите PIN-код"));
        for (int left = 4; left >= 1; left--) {
            s.type("PIN (4–6 цифр)", "1111");
            s.tap("Разблокировать");
            assertNotNull(s.print(), await(s, "Неверный PIN. Осталось попыток до задержки: " + left));
        }
        s.type("PIN (4–6 цифр)", "1111");
        s.tap("Разблокировать");
        assertNotNull(s.print(), await(s, "Неверный PIN. Слишком много попыток — подождите 30 с"));
        s.type("PIN (4–6 цифр)", "2468");
        s.tap("Разблокировать");
        assertNotNull(s.print(), await(s, "подождите 30 с"));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(30));
        s.type("PIN (4–6 цифр)", "2468");
        s.tap("Разблокировать");
        for (int i = 0; i < 100 && s.screen().find("Введите PIN-код") != null; i++) {
            s.waitMs(20);
        }
        assertNull(s.print(), s.screen().find("Введите PIN-код"));
    }
}
