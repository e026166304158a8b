/*
 * Maps a favorite track to its title, the key for index labels when sorting by track name.
 */
package favorite.track.list

import fm.awa.data.favorite.entity.FavoriteTrack

object TrackNameSelector : (FavoriteTrack) -> String {
    override fun invoke(favoriteTrack: FavoriteTrack): String {
        return favoriteTrack.title
    }
}
