package app.myplaylist.sync

import app.playlist.model.PlaylistGroup
import app.realm.d1

/**
 * This is the read side; fetching and saving are done by AlbumPlaylistsLoader.
 */
interface AlbumPlaylistsSource {
    /**
     * アルバムから作られたプレイリストのグループを取得する
     */
    fun getAlbumPlaylists(albumId: String): d1<PlaylistGroup>
}
