/*
 * Removes one entry by id through removeFavoriteArtist, then runs syncArtists, handing that call
 * to andLazy in a lambda instead of making it up front.
 */
package app.favorite.sync2

import app.favorite.sync.FavoriteArtistOperations as FavoriteTrackSyncExecutor
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

internal class FavoriteTrackSourceImpl(
  private val favoriteTrackCommand: FavoriteTrackSyncExecutor
) : FavoriteTrackSource {
  override fun invoke(trackId: String): Completable {
    return favoriteTrackCommand.removeFavoriteArtist(trackId).andLazy { favoriteTrackCommand.syncArtists() }
  }
}
