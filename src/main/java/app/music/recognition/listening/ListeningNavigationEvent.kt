/*
 * Destinations the listening view model can request; the fragment maps each of the five cases to a
 * replacement screen, except ToBack, which calls goBack.
 */
package app.music.recognition.listening

import fm.awa.data.music_recognition.entity.GalraTroResultHumming

sealed class ListeningNavigationEvent {
    data class ToTrackDetail(val trackId: String) : ListeningNavigationEvent()
    data class ToHumming(val galraTroResultHumming: GalraTroResultHumming) : ListeningNavigationEvent()
    data class ToTrackRequest(val galraTroTrackId: String) : ListeningNavigationEvent()
    object ToRecognition : ListeningNavigationEvent()
    object ToBack : ListeningNavigationEvent()
}
