/*
 * Declares completion-only operations that sync favorite artists and add or remove them, one id or
 * several.
 */
package app.favorite.sync

import io.reactivex.rxjava3.core.Completable

interface FavoriteArtistOperations {
    fun syncArtists(): Completable

    fun removeFavoriteArtist(artistId: String): Completable

    fun addFavoriteArtist(artistId: String): Completable

    fun addFavoriteArtists(artistIds: List<String>): Completable
}
