/*
 * Contract for reading stored groups of playlists made from an album.
 */
package app.myplaylist.sync

import app.playlist.model.PlaylistGroup
import io.realm.RealmResults

interface AlbumPlaylistsSource {
    /**
     * アルバムから作られたプレイリストのグループを取得する
     */
    fun getAlbumPlaylists(albumId: String): RealmResults<PlaylistGroup>
}
