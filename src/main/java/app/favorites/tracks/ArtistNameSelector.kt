/*
 * Returns a track's artist name; sortTracksBy uses it for section labels.
 */
package app.favorites.tracks

import fm.awa.data.favorite.entity.FavoriteTrack

internal object ArtistNameSelector : Function1<FavoriteTrack, String> {
    override fun invoke(track: FavoriteTrack): String {
        return track.artistName
    }
}
