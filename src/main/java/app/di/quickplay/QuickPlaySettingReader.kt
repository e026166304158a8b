/*
 * Looks up the quick play setting saved for one widget id.
 */
package app.di.quickplay

import fm.awa.data.quick_play.entity.QuickPlaySetting
import io.reactivex.rxjava3.core.Maybe

interface QuickPlaySettingReader {
    fun getSetting(widgetId: Int): Maybe<QuickPlaySetting>
}
