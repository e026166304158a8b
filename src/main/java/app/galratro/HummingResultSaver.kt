/*
 * Contract for persisting a list of humming recognition results as one Completable.
 */
package app.galratro

import fm.awa.data.music_recognition.dto.GalraTroResult
import io.reactivex.rxjava3.core.Completable

interface HummingResultSaver {
    fun saveHummings(hummings: List<GalraTroResult.Humming>): Completable
}
