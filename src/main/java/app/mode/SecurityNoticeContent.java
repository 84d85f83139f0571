/*
 * Draws two text blocks separated by an 8-unit spacer. The first is an offline-processing note in
 * the primary color with style field k, and the second is a storage-protection note in the
 * secondary color with style field l. Both styles are read from the same typography local.
 */
package app.mode;

import app.camera.helpers.CameraUiUtils;
import app.theme.ThemeColors;
import o1.M_2;
import q0.a2;
import q0.h2_2;
import q0.i2_2;
import t0.Q0_2;

/**
 * Composable text explaining that everything is processed on the device and how
 * stored documents and photos are protected.
 */
public final class SecurityNoticeContent implements U2.e_2 {
    public static final SecurityNoticeContent INSTANCE = new SecurityNoticeContent();

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        t0.n_2 composer = (t0.n_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            // Each fragment goes through translateIfEnglish on its own before the strings are
            // joined, so the English text is built from the result for each fragment.
            String offlineText = CameraUiUtils.translateIfEnglish("Всё обрабатывается на устройстве. Разрешения INTERNET в этой ") + CameraUiUtils.translateIfEnglish("сборке нет, облака, ИИ и рекламы нет.");
            Q0_2 typographyLocal = i2_2.a;
            M_2 bodyStyle = ((h2_2) composer.k(typographyLocal)).k;
            a2.b(offlineText, null, ThemeColors.TextPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 65530);
            b0.c_2.b(androidx.compose.foundation.layout.c_2.c(F0.m_2.a, 8), composer);
            // Four fragments are handled the same way as the first text, and their results are
            // joined in the order shown.
            String storageText = CameraUiUtils.translateIfEnglish("База документов зашифрована SQLCipher (32-байтовый ключ, ") + CameraUiUtils.translateIfEnglish("обёрнутый AES/GCM-ключом Android Keystore). Скриншоты и запись ") + CameraUiUtils.translateIfEnglish("экрана запрещены FLAG_SECURE. Фото лежат во внутреннем хранилище ") + CameraUiUtils.translateIfEnglish("приложения без бэкапа.");
            M_2 smallStyle = ((h2_2) composer.k(typographyLocal)).l;
            a2.b(storageText, null, ThemeColors.TextSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 384, 0, 65530);
        }
        return G2.o_2.a;
    }
}
