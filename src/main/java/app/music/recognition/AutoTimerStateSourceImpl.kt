package app.music.recognition

import app.galratro.subjects.AutoRecognitionTimerSource
import fm.awa.data.music_recognition.dto.AutoGalraTroTimerState
import g.a.u.b.Flowable

internal class AutoTimerStateSourceImpl(autoGalraTroTimerStateRepository: AutoRecognitionTimerSource) :
  AutoTimerStateSource {
  private val repository = autoGalraTroTimerStateRepository

  /**
   * The repository stream is returned unchanged, with no scheduler applied.
   */
  override fun observeTimerState(): Flowable<AutoGalraTroTimerState> =
    repository.observeTimerState()
}
