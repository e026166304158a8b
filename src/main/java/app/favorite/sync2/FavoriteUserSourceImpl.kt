/*
 * Removes one entry by id through removeFavoriteTrack, then runs syncFavoriteTracks, which andLazy
 * receives as a lambda rather than as an already built Completable.
 */
package app.favorite.sync2

import app.favorite.sync.FavoriteTrackSyncService as FavoriteUserSyncExecutor
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

internal class FavoriteUserSourceImpl(
  private val favoriteUserCommand: FavoriteUserSyncExecutor
) : FavoriteUserSource {
  override fun invoke(userId: String): Completable {
    return favoriteUserCommand.removeFavoriteTrack(userId).andLazy { favoriteUserCommand.syncFavoriteTracks() }
  }
}
