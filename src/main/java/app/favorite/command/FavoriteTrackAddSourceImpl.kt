package app.favorite.command

import app.favorite.sync.FavoriteArtistOperations
import fm.awa.common.rx.andLazy
import g.a.u.b.c_2

class FavoriteTrackAddSourceImpl(private val favoriteTrackCommand: FavoriteArtistOperations)
    : FavoriteTrackAddSource {

    override fun addFavorite(trackId: String): c_2
        = favoriteTrackCommand.addFavoriteArtist(trackId).andLazy {
            favoriteTrackCommand.syncArtists()
        }
}
