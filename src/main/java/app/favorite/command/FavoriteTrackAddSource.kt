package app.favorite.command

import g.a.u.b.c_2

/**
 * Adds the given id to favorites and returns the command result.
 */
interface FavoriteTrackAddSource {
    fun addFavorite(trackId: String): c_2
}
