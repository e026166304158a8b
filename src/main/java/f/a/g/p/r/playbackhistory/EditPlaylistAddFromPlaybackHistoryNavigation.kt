package f.a.g.p.r.playbackhistory

/**
 * One-shot navigation from the playback-history picker: the full track history, or the detail of
 * an artist, album or playlist picked from the history list.
 */
sealed class EditPlaylistAddFromPlaybackHistoryNavigation {
    object TrackPlaybackHistory : EditPlaylistAddFromPlaybackHistoryNavigation()
    data class Artist(val artistId: String) : EditPlaylistAddFromPlaybackHistoryNavigation()
    data class Album(val albumId: String) : EditPlaylistAddFromPlaybackHistoryNavigation()
    data class Playlist(val playlistId: String) : EditPlaylistAddFromPlaybackHistoryNavigation()
}
