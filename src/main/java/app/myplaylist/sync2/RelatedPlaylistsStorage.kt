package app.myplaylist.sync2

import app.playlist.model.RelatedPlaylists
import fm.awa.data.proto.RelatedPlaylistsProto
import app.realm.d1

/**
 * Read and write access to related playlists, keyed by playlist id.
 */
interface RelatedPlaylistsStorage {
    fun observeRelatedPlaylists(playlistId: String): d1<RelatedPlaylists>
    fun saveRelatedPlaylists(playlistId: String, proto: RelatedPlaylistsProto)
}
