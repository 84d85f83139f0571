/*
 * Exposes only the app's settings repository to the billing code.
 */
package app.ui

import app.data.dao.SettingsRepository

/** What the billing code needs of the app: its settings, where pages and Pro are credited. */
interface UiHost {
    val settings: SettingsRepository
}
