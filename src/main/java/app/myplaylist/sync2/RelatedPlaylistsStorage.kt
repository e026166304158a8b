/*
 * Contract for reading related playlists by playlist id and saving them from a server proto.
 */
package app.myplaylist.sync2

import app.playlist.model.RelatedPlaylists
import fm.awa.data.proto.RelatedPlaylistsProto
import io.realm.RealmResults

interface RelatedPlaylistsStorage {
    fun observeRelatedPlaylists(playlistId: String): RealmResults<RelatedPlaylists>
    fun saveRelatedPlaylists(playlistId: String, proto: RelatedPlaylistsProto)
}
