/*
 * Removes one favorite by id through removeFavoriteAlbum, then runs syncFavoriteAlbums, which is
 * passed to andLazy in a lambda instead of being called up front.
 */
package app.favorite.sync2

import app.favorite.sync.FavoriteAlbumActions as FavoriteArtistSyncExecutor
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

internal class FavoriteArtistSourceImpl(
  private val favoriteArtistCommand: FavoriteArtistSyncExecutor
) : FavoriteArtistSource {
  override fun invoke(artistId: String): Completable {
    return favoriteArtistCommand.removeFavoriteAlbum(artistId).andLazy { favoriteArtistCommand.syncFavoriteAlbums() }
  }
}
