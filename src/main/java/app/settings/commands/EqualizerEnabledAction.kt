/*
 * Declares a command that switches the equalizer on or off.
 */
package app.settings.commands

import io.reactivex.rxjava3.core.Completable

interface EqualizerEnabledAction {
    fun setEqualizerEnabled(checked: Boolean): Completable
}
