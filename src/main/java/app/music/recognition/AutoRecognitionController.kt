/*
 * Contract for starting and stopping automatic recognition.
 */
package app.music.recognition

interface AutoRecognitionController {
    fun start()
    fun stop()
}
