/*
 * Reads, saves and deletes quick play settings keyed by widget id, synchronously.
 */
package app.quickplay.prefs

import fm.awa.data.quick_play.entity.QuickPlaySetting

interface QuickPlaySettingRepository {
    fun getById(widgetId: Int): QuickPlaySetting?
    fun save(quickPlaySetting: QuickPlaySetting)
    fun deleteById(widgetId: Int)
}
