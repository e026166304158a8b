/*
 * Combines the volume readings of the manual and automatic recognition engines into one stream.
 */
package app.music.recognition

import app.music.recognition2.RecognitionEngine
import fm.awa.data.music_recognition.dto.GalraTroVolume
import io.reactivex.rxjava3.core.Flowable

internal class VolumeSourceImpl(manualGalraTroApi: RecognitionEngine, autoGalraTroApi: RecognitionEngine) : VolumeSource {
  private val manualApi = manualGalraTroApi
  private val autoApi = autoGalraTroApi

  override fun observeVolume(): Flowable<GalraTroVolume> {
    // merge interleaves items from both engines as they arrive, and an error from either one ends
    // the merged stream.
    return Flowable.merge(manualApi.observeVolume(), autoApi.observeVolume())
  }
}
