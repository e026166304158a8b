/*
 * Contract for a no-argument favorite user sync returning a Completable.
 */
package app.favorite.sync2

import io.reactivex.rxjava3.core.Completable

interface FavoriteUserSyncTask {
  operator fun invoke(): Completable
}
