/*
 * Passes the widget id, widget type and autoplay flag unchanged to the setting writer's
 * saveSetting call and returns its Completable.
 */
package app.quickplay.command

import app.di.quickplay.QuickPlaySettingWriter
import fm.awa.data.quick_play.dto.QuickPlayWidgetType
import io.reactivex.rxjava3.core.Completable

class QuickPlayWidgetCommandFactoryImpl(
  private val quickPlaySettingCommand: QuickPlaySettingWriter
) : QuickPlayWidgetCommandFactory {

  override fun createWidgetCommand(widgetId: Int, widgetType: QuickPlayWidgetType, autoPlay: Boolean): Completable {
    return quickPlaySettingCommand.saveSetting(widgetId, widgetType, autoPlay)
  }
}
