/*
 * Contract for observing humming recognition results as a Flowable.
 */
package app.music.recognition

import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import io.reactivex.rxjava3.core.Flowable

interface HummingResultProvider {
    fun observeHumming(): Flowable<GalraTroResultHumming>
}
