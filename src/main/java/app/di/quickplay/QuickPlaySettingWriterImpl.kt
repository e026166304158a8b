/*
 * Writes widget settings through the repository; each call waits for subscription and then runs on
 * the io scheduler.
 */
package app.di.quickplay

import app.quickplay.prefs.QuickPlaySettingRepository
import fm.awa.data.quick_play.dto.QuickPlayWidgetType
import fm.awa.data.quick_play.entity.QuickPlaySetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class QuickPlaySettingWriterImpl(
    private val quickPlaySettingRepository: QuickPlaySettingRepository,
) : QuickPlaySettingWriter {
    override fun saveSetting(widgetId: Int, widgetType: QuickPlayWidgetType, shuffle: Boolean): Completable =
        Completable
            .fromAction {
                // Builds the entry from the three arguments; PrefsQuickPlaySettingRepository
                // appends it and keeps any earlier entry for the same widgetId.
                quickPlaySettingRepository.save(QuickPlaySetting(widgetId, widgetType, shuffle))
            }
            .subscribeOn(Schedulers.io())

    override fun deleteSetting(widgetId: Int): Completable =
        Completable
            .fromAction {
                // Removes every entry with this widget id; if there is none, nothing changes.
                quickPlaySettingRepository.deleteById(widgetId)
            }
            .subscribeOn(Schedulers.io())
}
