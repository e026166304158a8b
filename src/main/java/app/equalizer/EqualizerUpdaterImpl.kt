/*
 * Applies equalizer writes as read-copy-update on the config store. Each public method wraps a
 * synchronized helper in a Completable run on the IO scheduler. The helper fetches the current
 * config, replaces one field and writes the config back.
 */
package app.equalizer

import app.equalizer.store.EqualizerConfigStore
import fm.awa.data.equalizer.dto.EqualizerUIData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class EqualizerUpdaterImpl(
    private val equalizerConfigRepository: EqualizerConfigStore
) : EqualizerUpdater {

    override fun saveEqualizerData(equalizerUIData: EqualizerUIData): Completable =
        Completable.fromAction { updateEqualizerData(equalizerUIData) }.subscribeOn(Schedulers.io())

    override fun setEqualizerEnabled(isEnabled: Boolean): Completable =
        Completable.fromAction { updateEqualizerEnabled(isEnabled) }.subscribeOn(Schedulers.io())

    /**
     * Both helpers lock this instance, so a concurrent enable toggle and data save cannot read the
     * same config and drop each other's change.
     */
    @Synchronized
    private fun updateEqualizerEnabled(isEnabled: Boolean) {
        val updatedConfig = equalizerConfigRepository.get().copy(isEqualizerEnabled = isEnabled)

        equalizerConfigRepository.update(updatedConfig)
    }

    @Synchronized
    private fun updateEqualizerData(equalizerUIData: EqualizerUIData) {
        val updatedConfig = equalizerConfigRepository.get().copy(
            equalizerUIData = equalizerUIData.copy()
        )

        equalizerConfigRepository.update(updatedConfig)
    }
}
