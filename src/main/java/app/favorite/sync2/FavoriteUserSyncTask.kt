package app.favorite.sync2

import g.a.u.b.Completable

/**
 * No-argument sync for favorite users that returns one Completable for the whole run.
 */
interface FavoriteUserSyncTask {
  operator fun invoke(): Completable
}
