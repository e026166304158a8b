/*
 * Saves the given EqualizerUIData through the equalizer updater and returns the updater's own
 * Completable, so its errors pass through unchanged.
 */
package app.settings.commands

import app.equalizer.EqualizerUpdater
import fm.awa.data.equalizer.dto.EqualizerUIData
import io.reactivex.rxjava3.core.Completable

class EqualizerConfigActionImpl(private val equalizerConfigDataCommand: EqualizerUpdater) : EqualizerConfigAction {
    override fun applyEqualizerConfig(equalizerUIData: EqualizerUIData): Completable {
        return equalizerConfigDataCommand.saveEqualizerData(equalizerUIData)
    }
}
