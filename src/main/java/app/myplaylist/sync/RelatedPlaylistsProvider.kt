package app.myplaylist.sync

import app.playlist.model.RelatedPlaylists
import app.realm.d1

/**
 * Reads related playlists that have been stored for a playlist id.
 */
interface RelatedPlaylistsProvider {
    fun getRelatedPlaylists(playlistId: String): d1<RelatedPlaylists>
}
