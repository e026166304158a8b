/*
 * Declares a stream of Booleans that answers whether a given artist id is a favorite.
 */
package favorite.repository

import io.reactivex.rxjava3.core.Flowable

interface FavoriteArtistFlowChecker {
    fun invoke(artistId: String): Flowable<Boolean>
}
