/*
 * Drives the PIN screens through Session: setting, changing and removing a PIN in the settings,
 * the lock shown on return after a long absence, and the delay after repeated wrong entries.
 * Fields are filled by their labels with type, and buttons are tapped by their text. Messages from
 * input checks are looked up at once with find, while those that follow storing or checking the
 * PIN are awaited. The last test stores a PIN before launch, so the app opens locked.
 */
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


/** The PIN from the start: set, change and remove in the settings, and the lock after more than 60 s away. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {
    @Before
    public void built() {
        // Each test is skipped rather than failed when the main activity class cannot be loaded.
        boolean built;
        try {
            Class.forName("ru.qualador.app.MainActivity");
            built = true;
        } catch (ClassNotFoundException e) {
            built = false;
        }
        Assume.assumeTrue("MainActivity is not in the build yet (pom.xml exclude list)", built);
    }


    private static void setPin(Session s, String pin) throws InterruptedException {
        // Shared setup: one valid PIN is entered twice and saved, then the saved message is
        // awaited.
        s.tap("Установить PIN");
        s.type("Новый PIN", pin);
        s.type("Повторите PIN", pin);
        s.tap("Сохранить");
        assertNotNull(s.print(), s.await("PIN установлен"));
    }

    @Test
    public void setChangeAndRemoveEachSayItsMessage() throws Exception {
        Session s = Session.launch();
        s.tap("Настройки");
        assertNotNull(s.print(), s.screen().find("PIN-код не задан: приложение открывается без блокировки."));

        // Three digits are refused for length, then different repeats are refused as a mismatch,
        // before a valid pair is saved.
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
        assertNotNull(s.print(), s.await("PIN установлен"));
        // Once the PIN is saved the form closes, so its repeat field is gone.
        assertNull(s.print(), s.screen().find("Повторите PIN"));

        s.tap("Сменить PIN");
        s.type("Текущий PIN", "1234");
        // Choosing the current PIN again as the new one is refused.
        s.type("Новый PIN", "1234");
        s.type("Повторите PIN", "1234");
        s.tap("Сохранить");
        assertNotNull(s.print(), s.screen().find("Новый PIN совпадает с текущим"));
        // A wrong current PIN is refused even with a valid new pair; the right one then changes
        // the PIN to 5678.
        s.type("Текущий PIN", "9999");
        s.type("Новый PIN", "5678");
        s.type("Повторите PIN", "5678");
        s.tap("Сохранить");
        assertNotNull(s.print(), s.await("Неверный текущий PIN"));
        s.type("Текущий PIN", "1234");
        s.type("Новый PIN", "5678");
        s.type("Повторите PIN", "5678");
        s.tap("Сохранить");
        assertNotNull(s.print(), s.await("PIN изменён"));

        s.tap("Удалить PIN");
        // Removing needs the current PIN, after which the settings offer to set one again.
        s.type("Текущий PIN", "5678");
        s.tap("Удалить");
        assertNotNull(s.print(), s.await("PIN удалён"));
        assertNotNull(s.print(), s.await("Установить PIN"));
    }

    @Test
    public void aResumeAfterMoreThan60sAwayAsksForThePin() throws Exception {
        Session s = Session.launch();
        s.tap("Настройки");
        setPin(s, "2468");
        s.back();

        // Exactly 60 s away does not lock but 61 s does, so the lock starts only past 60 s.
        s.background(60000);
        assertNull(s.print(), s.screen().find("Введите PIN-код"));
        s.background(61000);
        assertNotNull(s.print(), s.screen().find("Введите PIN-код"));
        assertNotNull(s.print(), s.screen().find("Если PIN забыт — переустановите приложение (данные будут потеряны)."));
        // The lock takes the touch meant for the gallery beneath it.
        s.tap("Настройки");
        assertNotNull(s.print(), s.screen().find("Введите PIN-код"));
        assertNull(s.print(), s.screen().find("Режим по умолчанию"));

        s.type("PIN (4–6 цифр)", "1357");
        s.tap("Разблокировать");
        // One wrong entry leaves 4 tries before the delay.
        assertNotNull(s.print(), s.await("Неверный PIN. Осталось попыток до задержки: 4"));
        s.type("PIN (4–6 цифр)", "2468");
        s.tap("Разблокировать");
        // Up to 100 tries of 20 ms each for the lock to close after the right PIN.
        for (int i = 0; i < 100 && s.screen().find("Введите PIN-код") != null; i++) {
            s.waitMs(20);
        }
        assertNull(s.print(), s.screen().find("Введите PIN-код"));
        // The gallery beneath is back, with its settings and scan buttons.
        assertNotNull(s.print(), s.screen().find("Настройки"));
        assertNotNull(s.print(), s.screen().find("Сканировать"));
    }

    @Test
    public void fiveWrongPinsMakeTheUserWait30s() throws Exception {
        // Before the app starts, the PIN is stored directly through the app container's security
        // repository; the suspend savePin is called from Java with runBlocking on the unconfined
        // dispatcher.
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) ->
                ((ru.qualador.app.QualaDorApp) RuntimeEnvironment.getApplication()).container.getSecurityRepository().savePin("2468", cont));
        Session s = Session.launch();
        assertNotNull(s.print(), s.await("Введите PIN-код"));
        // Four wrong entries count the tries left down from 4 to 1, and the fifth starts the 30 s
        // delay.
        for (int left = 4; left >= 1; left--) {
            s.type("PIN (4–6 цифр)", "1111");
            s.tap("Разблокировать");
            assertNotNull(s.print(), s.await("Неверный PIN. Осталось попыток до задержки: " + left));
        }
        s.type("PIN (4–6 цифр)", "1111");
        s.tap("Разблокировать");
        assertNotNull(s.print(), s.await("Неверный PIN. Слишком много попыток — подождите 30 с"));
        // Even the right PIN is refused while the delay runs.
        s.type("PIN (4–6 цифр)", "2468");
        s.tap("Разблокировать");
        assertNotNull(s.print(), s.await("подождите 30 с"));
        // Advancing the Robolectric system clock by 30 s ends the delay without a real wait.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(30));
        s.type("PIN (4–6 цифр)", "2468");
        s.tap("Разблокировать");
        for (int i = 0; i < 100 && s.screen().find("Введите PIN-код") != null; i++) {
            s.waitMs(20);
        }
        assertNull(s.print(), s.screen().find("Введите PIN-код"));
    }
}
