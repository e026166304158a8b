/*
 * Applies the given spectra as equalizer gains by passing the array to
 * PlayerController.setEqualizerGains.
 */
package app.player.action

import app.player.PlayerController
import io.reactivex.rxjava3.core.Completable

class SpectrumActionImpl(
    private val mediaPlayerCommand: PlayerController
) : SpectrumAction {
    override fun updateSpectra(spectra: FloatArray): Completable =
        mediaPlayerCommand.setEqualizerGains(spectra)
}
