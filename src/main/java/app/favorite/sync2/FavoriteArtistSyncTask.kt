package app.favorite.sync2

import g.a.u.b.Completable

/**
 * No-argument sync that covers every favorite still missing its linked artist.
 */
interface FavoriteArtistSyncTask {
  operator fun invoke(): Completable
}
