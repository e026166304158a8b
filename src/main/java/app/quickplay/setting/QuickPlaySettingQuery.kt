/*
 * Declares a lookup that may yield one quick play setting for a widget id.
 */
package app.quickplay.setting

import fm.awa.data.quick_play.entity.QuickPlaySetting
import io.reactivex.rxjava3.core.Maybe

interface QuickPlaySettingQuery {
  fun observeQuickPlaySetting(widgetId: Int): Maybe<QuickPlaySetting>
}
