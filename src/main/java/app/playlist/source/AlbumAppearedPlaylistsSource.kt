/*
 * Declares a Completable operation for playlists keyed by an album id.
 */
package app.playlist.source

import io.reactivex.rxjava3.core.Completable

interface AlbumAppearedPlaylistsSource {
    fun observeAlbumAppearedPlaylists(albumId: String): Completable
}
