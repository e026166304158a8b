/*
 * Declares favorite-track writes as Completables: adding one or many tracks, syncing the favorites
 * list, and removing one track.
 */
package app.favorite.sync

import io.reactivex.rxjava3.core.Completable

interface FavoriteTrackSyncService {
    fun addFavoriteTrack(trackId: String): Completable

    fun addFavoriteTracks(trackIds: List<String>): Completable

    fun syncFavoriteTracks(): Completable

    fun removeFavoriteTrack(trackId: String): Completable
}
