/*
 * Writes timer state into the repository type whose stream AutoTimerStateSourceImpl exposes.
 */
package app.music.recognition

import app.galratro.subjects.AutoRecognitionTimerSource
import fm.awa.data.music_recognition.dto.AutoGalraTroTimerState
import io.reactivex.rxjava3.core.Completable

internal class AutoTimerStateWriterImpl(autoGalraTroTimerStateRepository: AutoRecognitionTimerSource) :
  AutoTimerStateWriter {
  private val repository = autoGalraTroTimerStateRepository

  override fun saveTimerState(state: AutoGalraTroTimerState): Completable {
    // Nothing is written until the Completable is subscribed, and with no subscribeOn the write
    // runs on the subscribing thread.
    return Completable.fromAction {
      repository.set(
        state
      )
    }
  }
}
