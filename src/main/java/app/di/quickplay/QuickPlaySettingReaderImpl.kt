/*
 * Reads one widget's setting on the io scheduler.
 */
package app.di.quickplay

import app.quickplay.prefs.QuickPlaySettingRepository
import fm.awa.data.quick_play.entity.QuickPlaySetting
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class QuickPlaySettingReaderImpl(
    private val quickPlaySettingRepository: QuickPlaySettingRepository,
) : QuickPlaySettingReader {
    override fun getSetting(widgetId: Int): Maybe<QuickPlaySetting> =
        Maybe
            .fromCallable {
                // fromCallable completes empty when getById returns null, so a widget with no
                // saved setting yields no item rather than an error.
                quickPlaySettingRepository.getById(widgetId)
            }
            .subscribeOn(Schedulers.io())
}
