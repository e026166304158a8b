/*
 * Passes the given id to addFavoriteArtist on the injected FavoriteArtistOperations, then chains
 * syncArtists through andLazy.
 */
package app.favorite.sync2

import app.favorite.sync.FavoriteArtistOperations
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

internal class FavoriteTrackSyncerImpl(
    private val favoriteTrackCommand: FavoriteArtistOperations,
) : FavoriteTrackSyncer {

    override fun syncById(trackId: String): Completable {
        // The syncArtists call is wrapped in a lambda instead of being made eagerly.
        return favoriteTrackCommand
            .addFavoriteArtist(trackId)
            .andLazy { favoriteTrackCommand.syncArtists() }
    }
}
