/*
 * Checks the Russian-to-English text lookup under two device locales chosen with Robolectric's
 * @Config qualifiers. An en-rUS device gets the table's English, including texts with numbers
 * inside them. The other test expects each input back unchanged. translateIfEnglish, uiText and
 * the t() extension are expected to agree.
 */
package app.text

import app.camera.helpers.CameraUiUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** translateIfEnglish and its other names read the one string table. */
@RunWith(RobolectricTestRunner::class)
class EnglishLabelsTest {
    @Test
    @Config(qualifiers = "en-rUS")
    fun anEnglishDeviceGetsTheTablesEnglish() {
        assertEquals("Default Mode", CameraUiUtils.translateIfEnglish("Режим по умолчанию"))
        assertEquals("PDF (A4, 24 pt fields)", CameraUiUtils.translateIfEnglish("PDF (A4, поля 24 pt)"))
        assertEquals("Settings", CameraUiUtils.uiText("Настройки"))
        // Interpolated texts: the fixed pieces of the table's entry, then the fragment list.
        assertEquals("Glare threshold: 94% brightness", CameraUiUtils.translateIfEnglish("Порог блика: 94% яркости"))
        assertEquals("Pairs: 2/3", "Пары: 2/3".t())
    }

    @Test
    fun aRussianDeviceKeepsTheRussianText() {
        // With no qualifier set here, each input comes back as it was, including the interpolated
        // one.
        assertEquals("Режим по умолчанию", CameraUiUtils.translateIfEnglish("Режим по умолчанию"))
        assertEquals("Порог блика: 94% яркости", CameraUiUtils.translateIfEnglish("Порог блика: 94% яркости"))
        assertEquals("Настройки", CameraUiUtils.uiText("Настройки"))
    }
}
