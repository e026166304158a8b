package app.favorite.sync2

import app.favorite.sync.SyncLiteRequests
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

internal class FavoriteAlbumSyncerImpl(
  private val favoriteAlbumCommand: SyncLiteRequests,
) : FavoriteTargetSource {

  override fun invoke(albumId: String): Completable {
    // syncLite is handed to andLazy as a lambda, after addFavoriteAlbum for this albumId.
    return favoriteAlbumCommand.addFavoriteAlbum(albumId).andLazy { favoriteAlbumCommand.syncLite() }
  }
}
