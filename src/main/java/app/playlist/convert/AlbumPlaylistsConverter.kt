/*
 * Builds a new PlaylistGroup for an album from the album-playlists response. The group is keyed by
 * the album id and stamped with the response's load time, or 0 when that is absent.
 */
package app.playlist.convert

import app.data.realm.RealmQueries
import app.listOrEmpty
import app.longOrZero
import app.playlist.model.Playlist
import app.playlist.model.PlaylistGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.AlbumPlaylistsProto
import io.realm.Realm
import io.realm.RealmList

object AlbumPlaylistsConverter {
    fun toAlbumPlaylist(realm: Realm, albumId: String, proto: AlbumPlaylistsProto, dataSet: DataSet): PlaylistGroup {
        val page = PlaylistGroup()
        page.id = albumId
        page.loadedAt = proto.dataSet?.loadedAt.longOrZero()

        // Each id is looked up in the response DataSet first and in Realm second. Ids found in
        // neither are dropped, so four ids with one unknown give a group of three playlists in
        // response order.
        val playlists = proto.playlists.listOrEmpty()
            .map { dataSet.getPlaylist(it.id) ?: RealmQueries.findFirstById(realm, it.id, Playlist::class.java) }
            .filterNotNull()
        val playlistList = RealmList<Playlist>()
        playlistList.addAll(playlists)
        page.playlists = playlistList

        return page
    }
}
