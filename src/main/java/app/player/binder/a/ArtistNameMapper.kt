/*
 * Maps a favourite artist to its name, used to build index labels.
 */
package app.player.binder.a

import fm.awa.data.favorite.entity.FavoriteArtist

object ArtistNameMapper : (FavoriteArtist) -> String {

    override fun invoke(favoriteArtist: FavoriteArtist): String {
        return favoriteArtist.name
    }
}
