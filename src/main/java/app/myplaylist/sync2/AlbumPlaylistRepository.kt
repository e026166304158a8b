/*
 * Contract for saving an album's playlist groups from a proto and reading them back, or one Long
 * value, by album id.
 */
package app.myplaylist.sync2

import app.playlist.model.PlaylistGroup
import fm.awa.data.proto.AlbumPlaylistsProto
import io.realm.RealmResults

interface AlbumPlaylistRepository {
    fun saveAlbumPlaylists(albumId: String, proto: AlbumPlaylistsProto)
    fun findAlbumPlaylists(albumId: String): RealmResults<PlaylistGroup>
    fun findAlbumPlaylistId(albumId: String): Long?
}
