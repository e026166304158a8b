/*
 * Contract for storing a playlist's detail from a PlaylistDetailV5Proto and reading back its owner
 * entries, or one Long value, by playlist id.
 */
package app.myplaylist.sync2

import app.playlist.model.PlaylistOwnerEntry
import fm.awa.data.proto.PlaylistDetailV5Proto
import io.realm.RealmResults

interface PlaylistDetailRepository {
    fun savePlaylistDetail(playlistId: String, proto: PlaylistDetailV5Proto)
    fun findPlaylistDetail(playlistId: String): RealmResults<PlaylistOwnerEntry>
    fun findPlaylistDetailId(playlistId: String): Long?
}
