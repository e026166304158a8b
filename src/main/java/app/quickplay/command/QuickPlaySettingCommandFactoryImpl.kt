/*
 * Hands back the Completable from the setting writer's deleteSetting call for the given widget id,
 * adding no logic of its own.
 */
package app.quickplay.command

import app.di.quickplay.QuickPlaySettingWriter
import io.reactivex.rxjava3.core.Completable

class QuickPlaySettingCommandFactoryImpl(
  private val quickPlaySettingCommand: QuickPlaySettingWriter
) : QuickPlaySettingCommandFactory {

  override fun createSettingCommand(widgetId: Int): Completable {
    return quickPlaySettingCommand.deleteSetting(widgetId)
  }
}
