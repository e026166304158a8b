/*
 * Removes one favorite playlist by id through removeFavoritePlaylist, then runs syncLite; the sync
 * call is wrapped in a lambda for andLazy rather than made immediately.
 */
package app.favorite.sync2

import app.favorite.sync.FavoritePlaylistOperations as FavoritePlaylistSyncExecutor
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

internal class FavoritePlaylistSourceImpl(
  private val favoritePlaylistCommand: FavoritePlaylistSyncExecutor
) : FavoritePlaylistSource {
  override fun invoke(playlistId: String): Completable {
    return favoritePlaylistCommand.removeFavoritePlaylist(playlistId).andLazy { favoritePlaylistCommand.syncLite() }
  }
}
