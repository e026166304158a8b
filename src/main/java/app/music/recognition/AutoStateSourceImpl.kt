package app.music.recognition

import app.galratro.subjects.AutoRecognitionStateSource
import fm.awa.data.music_recognition.dto.AutoGalraTroState
import g.a.u.b.Flowable
import g.a.u.b.y

internal class AutoStateSourceImpl(autoGalraTroStateRepository: AutoRecognitionStateSource) :
  AutoStateSource {
  /**
   * Same repository type that AutoStateWriterImpl writes to.
   */
  private val repository = autoGalraTroStateRepository

  /**
   * The repository stream is passed through unchanged, with no scheduler applied.
   */
  override fun observeAutoState(): Flowable<AutoGalraTroState> = repository.observeState()

  override fun get(): y<AutoGalraTroState> =
    y.t { repository.get() }
}
