/*
 * Declares a synchronous, non-reactive check for one track id that returns a Boolean.
 */
package app.favorite.query

interface FavoriteTrackCheckSource {
    fun isFavorite(trackId: String): Boolean
}
