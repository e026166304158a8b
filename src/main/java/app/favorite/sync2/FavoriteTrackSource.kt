/*
 * Contract turning one target id into a Completable to subscribe to.
 */
package app.favorite.sync2

import io.reactivex.rxjava3.core.Completable

interface FavoriteTrackSource {
  operator fun invoke(targetId: String): Completable
}
