/*
 * Passes the timer repository's state stream straight through, with no scheduling, buffering or
 * mapping added here.
 */
package app.music.recognition

import app.galratro.subjects.AutoRecognitionTimerSource
import fm.awa.data.music_recognition.dto.AutoGalraTroTimerState
import io.reactivex.rxjava3.core.Flowable

internal class AutoTimerStateSourceImpl(autoGalraTroTimerStateRepository: AutoRecognitionTimerSource) :
  AutoTimerStateSource {
  private val repository = autoGalraTroTimerStateRepository

  override fun observeTimerState(): Flowable<AutoGalraTroTimerState> =
    repository.observeTimerState()
}
