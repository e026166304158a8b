/*
 * Contract for observing recognition results as a Flowable stream.
 */
package app.music.recognition

import fm.awa.data.music_recognition.dto.GalraTroResult
import io.reactivex.rxjava3.core.Flowable

interface GalraTroResultProvider {
    fun observeResult(): Flowable<GalraTroResult>
}
