/*
 * Declares a command that sets one on/off setting.
 */
package app.settings.commands

import io.reactivex.rxjava3.core.Completable

interface SettingSwitchAction {
    fun setSwitch(on: Boolean): Completable
}
