package app.recognition.humming

/**
 * Dialogs the humming result screen opens; PlayTrack opens the track menu for one result.
 */
sealed class GalraTroHummingDialogEvent {
    data class PlayTrack(val trackId: String) : GalraTroHummingDialogEvent()
}
