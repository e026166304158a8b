/*
 * Contract for persisting a humming recognition result, completing when the save is done.
 */
package app.music.recognition

import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import io.reactivex.rxjava3.core.Completable

interface GalraTroHummingSaver {
    fun saveHumming(galraTroResultHumming: GalraTroResultHumming): Completable
}
