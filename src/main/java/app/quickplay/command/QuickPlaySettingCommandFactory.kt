/*
 * Declares a command that yields a Completable for one widget id.
 */
package app.quickplay.command

import io.reactivex.rxjava3.core.Completable

interface QuickPlaySettingCommandFactory {
    fun createSettingCommand(widgetId: Int): Completable
}
