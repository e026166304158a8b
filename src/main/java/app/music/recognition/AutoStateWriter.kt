/*
 * Writes the automatic recognition state, reporting completion or failure as a Completable.
 */
package app.music.recognition

import fm.awa.data.music_recognition.dto.AutoGalraTroState
import io.reactivex.rxjava3.core.Completable

interface AutoStateWriter {
  fun saveAutoState(state: AutoGalraTroState): Completable
}
