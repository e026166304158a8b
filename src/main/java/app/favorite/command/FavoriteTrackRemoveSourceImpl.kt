/*
 * Removes the given id through FavoriteArtistOperations.removeFavoriteArtist and joins syncArtists
 * to it with andLazy, so the caller receives one Completable.
 */
package app.favorite.command

import app.favorite.sync.FavoriteArtistOperations
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class FavoriteTrackRemoveSourceImpl(private val favoriteTrackCommand: FavoriteArtistOperations): FavoriteTrackRemoveSource {

    override fun removeFavorite(trackId: String): Completable
        = favoriteTrackCommand.removeFavoriteArtist(trackId).andLazy {
            // The sync is passed inside a lambda, so its Completable is only built when andLazy
            // calls it.
            favoriteTrackCommand.syncArtists()
        }
}
