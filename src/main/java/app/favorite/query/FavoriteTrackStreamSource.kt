/*
 * Declares a stream of Boolean favorite states for one track id.
 */
package app.favorite.query

import io.reactivex.rxjava3.core.Flowable

interface FavoriteTrackStreamSource {
    fun observeFavorite(trackId: String): Flowable<Boolean>
}
