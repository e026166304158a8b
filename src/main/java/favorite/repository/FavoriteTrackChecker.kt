/*
 * Declares a one-shot Boolean check of whether a track id is a favorite.
 */
package favorite.repository

interface FavoriteTrackChecker{
    fun isFavorite(trackId: String):Boolean
}
