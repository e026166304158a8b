/*
 * Adapts a state repository to AutoStateSource: the state stream is passed straight through, while
 * a single read is wrapped in a Single.
 */
package app.music.recognition

import app.galratro.subjects.AutoRecognitionStateSource
import fm.awa.data.music_recognition.dto.AutoGalraTroState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class AutoStateSourceImpl(autoGalraTroStateRepository: AutoRecognitionStateSource) :
  AutoStateSource {
  private val repository = autoGalraTroStateRepository

  override fun observeAutoState(): Flowable<AutoGalraTroState> = repository.observeState()

  /**
   * fromCallable defers repository.get() until subscription, so the read runs on the subscribing
   * thread.
   */
  override fun get(): Single<AutoGalraTroState> =
    Single.fromCallable { repository.get() }
}
