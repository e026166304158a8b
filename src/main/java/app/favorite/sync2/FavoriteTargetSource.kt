package app.favorite.sync2

import g.a.u.b.Completable

/**
 * Generic per-target command that takes a single target id and returns a Completable.
 */
interface FavoriteTargetSource {
  operator fun invoke(targetId: String): Completable
}
