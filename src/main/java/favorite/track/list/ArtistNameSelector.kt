/*
 * Maps a favorite track to its artist name, the key for index labels when sorting by artist.
 */
package favorite.track.list

import fm.awa.data.favorite.entity.FavoriteTrack

object ArtistNameSelector : (FavoriteTrack) -> String {
    override fun invoke(favoriteTrack: FavoriteTrack): String {
        return favoriteTrack.artistName
    }
}
