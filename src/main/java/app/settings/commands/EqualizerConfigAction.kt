/*
 * Declares a command that saves equalizer settings from the UI data model.
 */
package app.settings.commands

import fm.awa.data.equalizer.dto.EqualizerUIData
import io.reactivex.rxjava3.core.Completable

interface EqualizerConfigAction {
    fun applyEqualizerConfig(equalizerUIData: EqualizerUIData): Completable
}
