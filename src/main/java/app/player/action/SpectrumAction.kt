/*
 * Declares pushing a FloatArray of spectra, returning a Completable.
 */
package app.player.action

import io.reactivex.rxjava3.core.Completable

interface SpectrumAction {
    fun updateSpectra(spectra: FloatArray): Completable
}
