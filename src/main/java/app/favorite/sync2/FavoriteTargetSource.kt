/*
 * Single-method contract taking a target id and returning a Completable.
 */
package app.favorite.sync2

import io.reactivex.rxjava3.core.Completable

interface FavoriteTargetSource {
  operator fun invoke(targetId: String): Completable
}
