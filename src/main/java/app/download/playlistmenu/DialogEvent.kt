/*
 * One-shot events the playlist menu view model dispatches; only the not-artist-plans-track notice
 * exists.
 */
package app.download.playlistmenu

sealed class DialogEvent {
    object ContainsNotArtistPlansTrack : DialogEvent()
}
