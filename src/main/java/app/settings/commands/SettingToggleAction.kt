/*
 * Declares a command that applies one Boolean toggle setting.
 */
package app.settings.commands

import io.reactivex.rxjava3.core.Completable

interface SettingToggleAction {
    fun setToggle(on: Boolean): Completable
}
