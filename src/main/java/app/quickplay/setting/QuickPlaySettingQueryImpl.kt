/*
 * Returns the setting reader's Maybe for the widget id directly, so whether it is empty or fails
 * depends entirely on the reader.
 */
package app.quickplay.setting

import app.di.quickplay.QuickPlaySettingReader
import fm.awa.data.quick_play.entity.QuickPlaySetting
import io.reactivex.rxjava3.core.Maybe

class QuickPlaySettingQueryImpl(
    private val quickPlaySettingQuery: QuickPlaySettingReader
) : QuickPlaySettingQuery {

    override fun observeQuickPlaySetting(widgetId: Int): Maybe<QuickPlaySetting> {
        return quickPlaySettingQuery.getSetting(widgetId)
    }
}
