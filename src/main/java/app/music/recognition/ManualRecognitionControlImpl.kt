/*
 * Forwards start and stop synchronously to the manual recognition engine's startListening and
 * stopListening.
 */
package app.music.recognition

import app.music.recognition2.RecognitionEngine

internal class ManualRecognitionControlImpl(manualGalraTroApi: RecognitionEngine) :
  ManualRecognitionControl {
  private val manualApi: RecognitionEngine = manualGalraTroApi

  override fun start() {
    manualApi.startListening()
  }

  override fun stop() {
    manualApi.stopListening()
  }
}
