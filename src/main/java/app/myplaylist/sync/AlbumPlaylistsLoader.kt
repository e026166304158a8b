/*
 * Contract for loading the playlists made from an album, reporting only completion.
 */
package app.myplaylist.sync

import io.reactivex.rxjava3.core.Completable

/**
 * [AlbumPlaylistsLoader]: アルバムから作られているプレイリストを取得する
 */
interface AlbumPlaylistsLoader {
    fun loadAlbumPlaylists(
        albumId: String,
        limit: Int
    ): Completable
}
