/*
 * Declares completion-only operations that run a lite sync of favorite playlists and add or remove
 * them by id.
 */
package app.favorite.sync

import io.reactivex.rxjava3.core.Completable

interface FavoritePlaylistOperations {

    fun syncLite(): Completable

    fun removeFavoritePlaylist(playlistId: String): Completable

    fun addFavoritePlaylists(playlistIds: List<String>): Completable

    fun addFavoritePlaylist(playlistId: String): Completable
}
