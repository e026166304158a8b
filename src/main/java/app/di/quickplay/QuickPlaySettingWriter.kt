/*
 * Saves or deletes the quick play setting stored for a widget id.
 */
package app.di.quickplay

import fm.awa.data.quick_play.dto.QuickPlayWidgetType
import io.reactivex.rxjava3.core.Completable

interface QuickPlaySettingWriter {
    fun saveSetting(widgetId: Int, widgetType: QuickPlayWidgetType, shuffle: Boolean): Completable
    fun deleteSetting(widgetId: Int): Completable
}
