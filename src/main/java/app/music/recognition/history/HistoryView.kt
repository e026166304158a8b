package app.music.recognition.history

import app.galratro.data.entity.RecognitionRequest

/**
 * Implemented by GalraTroHistoryViewModel; scroll offsets drive the toolbar title alpha.
 */
interface HistoryView {
    fun onTrackReceived(galraTroTrack: RecognitionRequest)
    fun onOffsetChanged(offsetX: Int, offsetY: Int)
    fun onDismissRequested()
}
