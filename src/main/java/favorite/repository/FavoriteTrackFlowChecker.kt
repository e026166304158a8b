/*
 * Declares a stream of Booleans that answers whether a given track id is a favorite.
 */
package favorite.repository

import io.reactivex.rxjava3.core.Flowable

interface FavoriteTrackFlowChecker {
    fun invoke(trackId: String): Flowable<Boolean>
}
