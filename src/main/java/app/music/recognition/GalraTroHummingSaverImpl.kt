/*
 * Saves humming results by wrapping the source's update in a Completable, so the write happens
 * only on subscription.
 */
package app.music.recognition

import app.galratro.subjects.HummingResultSource
import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import io.reactivex.rxjava3.core.Completable

class GalraTroHummingSaverImpl(galraTroResultHummingRepository: HummingResultSource) : GalraTroHummingSaver {
    val repository = galraTroResultHummingRepository
    override fun saveHumming(galraTroResultHumming: GalraTroResultHumming): Completable {
        // An exception thrown by updateHumming surfaces as the Completable's onError.
        return Completable.fromAction { this.repository.updateHumming(galraTroResultHumming) }
    }
}
