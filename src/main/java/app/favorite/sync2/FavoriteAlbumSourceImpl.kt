/*
 * Removes one favorite album by id through removeFavoriteAlbum, then runs syncLite, which is
 * handed to andLazy inside a lambda instead of being called up front.
 */
package app.favorite.sync2

import app.favorite.sync.SyncLiteRequests as FavoriteTitleSyncExecutor
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

internal class FavoriteAlbumSourceImpl(
  private val favoriteAlbumCommand: FavoriteTitleSyncExecutor
) : FavoriteAlbumSyncTrigger {
  override fun syncById(albumId: String): Completable {
    return favoriteAlbumCommand.removeFavoriteAlbum(albumId).andLazy { favoriteAlbumCommand.syncLite() }
  }
}
