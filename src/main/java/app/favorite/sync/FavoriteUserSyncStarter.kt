/*
 * Declares a single entry point that starts favorite-user syncing as a Completable.
 */
package app.favorite.sync

import io.reactivex.rxjava3.core.Completable

interface FavoriteUserSyncStarter {
    fun startFavoriteUserSync(): Completable
}
