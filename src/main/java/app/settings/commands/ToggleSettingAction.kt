/*
 * Declares a command that applies a Boolean toggle update.
 */
package app.settings.commands

import io.reactivex.rxjava3.core.Completable

interface ToggleSettingAction {
    fun setToggleUpdate(on: Boolean): Completable
}
