/*
 * Contract for a no-argument favorite album sync returning a Completable.
 */
package app.favorite.sync2

import io.reactivex.rxjava3.core.Completable

interface FavoriteAlbumSyncTask {
  operator fun invoke(): Completable
}
