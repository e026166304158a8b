/*
 * Starts and stops manual recognition listening.
 */
package app.music.recognition

interface ManualRecognitionControl {
  fun start()
  fun stop()
}
