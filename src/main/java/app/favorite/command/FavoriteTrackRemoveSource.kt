/*
 * Declares a remove command for one track id that returns a Completable.
 */
package app.favorite.command

import io.reactivex.rxjava3.core.Completable

interface FavoriteTrackRemoveSource {
    fun removeFavorite(trackId: String): Completable
}
