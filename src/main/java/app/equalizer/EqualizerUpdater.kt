/*
 * Write side of equalizer settings, returning Completables that perform the store update.
 */
package app.equalizer

import fm.awa.data.equalizer.dto.EqualizerUIData
import io.reactivex.rxjava3.core.Completable

interface EqualizerUpdater {

    fun saveEqualizerData(equalizerUIData: EqualizerUIData): Completable

    fun setEqualizerEnabled(isEnabled: Boolean): Completable
}
