/*
 * Checks the settings screen through Session: the defaults shown on first open, and that a changed
 * mode, crop switch, glare threshold and format survive a restart. It also checks that labels
 * follow the device language. Each test launches afresh; the English labels come from the en-rUS
 * Config on one test.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings screen from the start: each setting changed on it is shown again after a restart; labels follow the device language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStartTest {

    /** Whether the option chip labelled label is the selected one. */
    private static Object selected(Session s, String label) {
        // The chip's selected flag is held as the value of the labelled text's parent; a label
        // that is not on the screen throws NullPointerException.
        return s.screen().find(label).parent.value;
    }

    @Test
    public void eachSettingIsShownAgainAfterARestart() throws Exception {
        Session s = Session.launch();
        s.tap("Настройки");
        assertEquals(s.print(), Boolean.TRUE, selected(s, "Авто"));
        assertEquals(Boolean.TRUE, selected(s, "PDF (A4, поля 24 pt)"));
        // The first Switch is taken to be the one the crop tap below flips: on here, off after the
        // restart.
        assertEquals(Boolean.TRUE, Session.ofKind(s.screen(), "Switch").value);
        assertNotNull(s.print(), s.screen().find("Порог блика: 94% яркости"));
        s.tap("Цвет");
        s.tap("Авто-обрезка границ");
        // The empty label sends 1.5 to the first text field on the screen, which the later asserts
        // show is the glare threshold's input.
        s.type("", "1.5");
        s.tap("JPEG (качество 90)");
        s.restart();
        s.tap("Настройки");
        assertEquals(s.print(), Boolean.TRUE, selected(s, "Цвет"));
        assertEquals(Boolean.FALSE, selected(s, "Авто"));
        assertEquals(Boolean.TRUE, selected(s, "JPEG (качество 90)"));
        assertEquals(Boolean.FALSE, Session.ofKind(s.screen(), "Switch").value);
        // The threshold stays within its bounds: 1.5 is kept as 0.99.
        assertEquals(0.99f, (Float) Session.ofKind(s.screen(), "Slider").value, 0f);
        assertNotNull(s.print(), s.screen().find("Порог блика: 99% яркости"));
        // With no restart, 0.2 shows at once as 60%, the lower bound, just as 0.99 is the upper
        // one.
        s.type("", "0.2");
        assertNotNull(s.print(), s.screen().find("Порог блика: 60% яркости"));
    }

    @Test
    public void aDirectBuildShowsTheBalanceAndProWithoutTheDebugCredit() throws Exception {
        Session s = Session.launch();
        s.tap("Настройки");
        assertNotNull(s.print(), s.screen().find("Баланс"));
        assertNotNull(s.screen().find("Не куплен"));
        assertNull(s.print(), s.screen().find("Начислить +10 страниц (тест, debug)"));
        assertNotNull(s.screen().find("Всё обрабатывается на устройстве."));
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void anEnglishDeviceShowsEnglishLabels() throws Exception {
        Session s = Session.launch();
        assertNotNull(s.print(), s.screen().find("Nothing yet"));
        assertNull(s.screen().find("Пока пусто"));
        s.tap("Settings");
        for (String label : new String[] {"Default Mode", "Auto border crop", "Glare threshold: 94% brightness", "Default format",
                "PDF (A4, 24 pt fields)", "Balance", "Privacy"}) {
            assertNotNull(label + "\n" + s.print(), s.screen().find(label));
        }
        // Guards against Russian labels left beside the English ones.
        assertNull(s.print(), s.screen().find("Режим по умолчанию"));
    }

    @Test
    public void aRussianDeviceShowsRussianLabels() throws Exception {
        Session s = Session.launch();
        assertNotNull(s.print(), s.screen().find("Пока пусто"));
        s.tap("Настройки");
        assertNotNull(s.print(), s.screen().find("Режим по умолчанию"));
        assertNull(s.screen().find("Default Mode"));
    }
}
