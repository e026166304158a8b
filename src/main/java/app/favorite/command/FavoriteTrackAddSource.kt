/*
 * Declares an add command for one track id that returns a Completable.
 */
package app.favorite.command

import io.reactivex.rxjava3.core.Completable

interface FavoriteTrackAddSource {
    fun addFavorite(trackId: String): Completable
}
