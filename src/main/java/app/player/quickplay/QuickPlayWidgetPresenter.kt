/*
 * Declares the widget presenter contract: handle a click, read a widget's setting, and clean up
 * when it is deleted.
 */
package app.player.quickplay

import fm.awa.data.quick_play.entity.QuickPlaySetting
import io.reactivex.rxjava3.core.Maybe

interface QuickPlayWidgetPresenter {
    fun onWidgetClick(widgetId: Int)
    fun observeQuickPlaySetting(widgetId: Int): Maybe<QuickPlaySetting>
    fun onWidgetDeleted(widgetId: Int)
}
