package app.favorite.command

import g.a.u.b.c_2

/**
 * Removes the given id from favorites and returns the command result.
 */
interface FavoriteTrackRemoveSource {
    fun removeFavorite(trackId: String): c_2
}
