/*
 * Contract for syncing one favorite by string id as a Completable.
 */
package app.favorite.sync2

import io.reactivex.rxjava3.core.Completable

interface FavoriteUserSyncer {
    fun syncById(id: String): Completable
}
