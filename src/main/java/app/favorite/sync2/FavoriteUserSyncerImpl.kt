/*
 * Passes the given id to addFavoriteTrack on the injected FavoriteTrackSyncService, then chains
 * syncFavoriteTracks through andLazy.
 */
package app.favorite.sync2

import app.favorite.sync.FavoriteTrackSyncService
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

internal class FavoriteUserSyncerImpl(
    private val favoriteUserCommand: FavoriteTrackSyncService,
) : FavoriteUserSyncer {

    override fun syncById(userId: String): Completable {
        // The syncFavoriteTracks call is wrapped in a lambda instead of being made eagerly.
        return favoriteUserCommand
            .addFavoriteTrack(userId)
            .andLazy { favoriteUserCommand.syncFavoriteTracks() }
    }
}
