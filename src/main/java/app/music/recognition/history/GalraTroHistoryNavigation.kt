package app.music.recognition.history

/**
 * Screens the recognition history moves to: the detail of a recognized track, or the request
 * screen for a recognition with no track.
 */
sealed class GalraTroHistoryNavigation {
    data class OpenTrackDetail(val trackId: String) : GalraTroHistoryNavigation()

    data class OpenGalraTroTrackRequest(val trackId: String) : GalraTroHistoryNavigation()
}
