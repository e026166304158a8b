/*
 * Passes the given id to addFavoritePlaylist on the injected FavoritePlaylistOperations, then
 * chains syncLite through andLazy.
 */
package app.favorite.sync2

import app.favorite.sync.FavoritePlaylistOperations
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

internal class FavoritePlaylistSyncerImpl(
  private val favoritePlaylistCommand: FavoritePlaylistOperations,
) : FavoritePlaylistSyncer {

  override fun syncById(playlistId: String): Completable {
    // The syncLite call is wrapped in a lambda instead of being made eagerly.
    return favoritePlaylistCommand
      .addFavoritePlaylist(playlistId)
      .andLazy { favoritePlaylistCommand.syncLite() }
  }
}
