/*
 * Implements GalraTroResultProvider by returning the recognition engine's result stream unchanged,
 * so its threading and errors are whatever that Flowable provides.
 */
package app.music.recognition

import app.music.recognition2.RecognitionEngine
import fm.awa.data.music_recognition.dto.GalraTroResult
import io.reactivex.rxjava3.core.Flowable

internal class GalraTroResultSourceImpl(galraTroApi: RecognitionEngine) :
  GalraTroResultProvider {
  private val api: RecognitionEngine = galraTroApi

  override fun observeResult(): Flowable<GalraTroResult> {
    return api.observeResults()
  }
}
