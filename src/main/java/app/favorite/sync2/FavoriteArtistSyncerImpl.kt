/*
 * Passes the given id to addFavoriteAlbum on the injected FavoriteAlbumActions, then chains
 * syncFavoriteAlbums through andLazy.
 */
package app.favorite.sync2

import app.favorite.sync.FavoriteAlbumActions
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

internal class FavoriteArtistSyncerImpl(
    private val favoriteArtistCommand: FavoriteAlbumActions,
) : FavoriteArtistSyncer {

    override fun syncById(artistId: String): Completable {
        // The follow-up call is passed as a lambda rather than built eagerly.
        return favoriteArtistCommand
            .addFavoriteAlbum(artistId)
            .andLazy { favoriteArtistCommand.syncFavoriteAlbums() }
    }
}
