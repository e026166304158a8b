/*
 * Stores the automatic recognition state through the same repository type that AutoStateSourceImpl
 * reads from.
 */
package app.music.recognition

import app.galratro.subjects.AutoRecognitionStateSource
import fm.awa.data.music_recognition.dto.AutoGalraTroState
import io.reactivex.rxjava3.core.Completable

internal class AutoStateWriterImpl(autoGalraTroStateRepository: AutoRecognitionStateSource) :
  AutoStateWriter {
  private val repository = autoGalraTroStateRepository

  override fun saveAutoState(state: AutoGalraTroState): Completable {
    // fromAction defers the write until subscription, and an exception thrown by set reaches the
    // subscriber as onError.
    return Completable.fromAction {
      repository.set(
        state
      )
    }
  }
}
