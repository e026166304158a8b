/*
 * Keeps widget settings as one list in the settings store: every operation reads the whole list,
 * changes a copy and writes it back with set.
 */
package app.quickplay.prefs

import app.quickplay.model.QuickPlaySettings
import fm.awa.data.quick_play.entity.QuickPlaySetting

class PrefsQuickPlaySettingRepository(
    private val prefsRepository: QuickPlaySettingsStore,
) : QuickPlaySettingRepository {
    override fun getById(widgetId: Int): QuickPlaySetting? =
        prefsRepository
            .get()
            .settings
            .find { it.widgetId == widgetId }

    override fun deleteById(widgetId: Int) {
        val newInstance = prefsRepository
            .get()
            .settings
            .toMutableList()
            .also {
                it.removeAll { setting -> setting.widgetId == widgetId }
            }

        prefsRepository.set(QuickPlaySettings(newInstance))
    }

    override fun save(quickPlaySetting: QuickPlaySetting) {
        // Appends without removing an earlier entry for the same widgetId, so getById's find still
        // returns the older one.
        val newInstance = prefsRepository
            .get()
            .settings + quickPlaySetting

        prefsRepository.set(QuickPlaySettings(newInstance))
    }
}
