/*
 * Forwards the equalizer on/off flag to the equalizer updater and returns that updater's
 * Completable with nothing added.
 */
package app.settings.commands

import app.equalizer.EqualizerUpdater
import io.reactivex.rxjava3.core.Completable

class EqualizerEnabledActionImpl(private val equalizerConfigDataCommand: EqualizerUpdater) : EqualizerEnabledAction {
    override fun setEqualizerEnabled(checked: Boolean): Completable {
        return equalizerConfigDataCommand.setEqualizerEnabled(checked)
    }
}
