/*
 * Declares a command that yields a Completable from a widget id, a widget type and an autoplay
 * flag.
 */
package app.quickplay.command

import fm.awa.data.quick_play.dto.QuickPlayWidgetType
import io.reactivex.rxjava3.core.Completable

interface QuickPlayWidgetCommandFactory {
  fun createWidgetCommand(widgetId: Int, widgetType: QuickPlayWidgetType, autoPlay: Boolean): Completable
}
