package app.favorite.command

import app.favorite.sync.FavoriteArtistOperations
import fm.awa.common.rx.andLazy
import g.a.u.b.c_2

class FavoriteTrackRemoveSourceImpl(private val favoriteTrackCommand: FavoriteArtistOperations): FavoriteTrackRemoveSource {

    override fun removeFavorite(trackId: String): c_2
        = favoriteTrackCommand.removeFavoriteArtist(trackId).andLazy {
            favoriteTrackCommand.syncArtists()
        }
}
