/*
 * Forwards start and stop directly to the recognition engine's listening calls, holding no state
 * of its own.
 */
package app.music.recognition

import app.music.recognition2.RecognitionEngine

class AutoRecognitionControllerImpl(autoGalraTroApi: RecognitionEngine) : AutoRecognitionController {
    val api = autoGalraTroApi
    override fun start() {
        this.api.startListening()
    }
    override fun stop() {
        this.api.stopListening()
    }
}
