package app.favorite.sync2

import g.a.u.b.Completable

/**
 * Per-target command: takes one target id and returns a single Completable.
 */
interface FavoriteTrackSource {
  operator fun invoke(targetId: String): Completable
}
