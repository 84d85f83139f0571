/*
 * Launches the app once and walks gallery, settings and back. Using the Russian labels, it checks
 * that the empty gallery with its two actions shows first, that the settings screen replaces it,
 * and that back returns to it.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app as the start command launches it: the gallery, the settings and back. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void galleryThenSettingsThenBack() throws Exception {
        Session s = Session.launch();
        assertNotNull(s.print(), s.screen().find("Пока пусто"));
        assertNotNull(s.print(), s.screen().find("Сканировать"));
        assertNotNull(s.print(), s.screen().find("Импорт из галереи"));
        s.tap("Настройки");
        assertNull(s.print(), s.screen().find("Пока пусто"));
        assertNotNull(s.print(), s.screen().find("Настройки"));
        s.back();
        assertNotNull(s.print(), s.screen().find("Пока пусто"));
    }
}
