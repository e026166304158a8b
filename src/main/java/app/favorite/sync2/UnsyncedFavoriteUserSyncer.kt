/*
 * Contract for a no-argument invoke operator returning a Completable.
 */
package app.favorite.sync2

import io.reactivex.rxjava3.core.Completable

interface UnsyncedFavoriteUserSyncer {
  operator fun invoke(): Completable
}
