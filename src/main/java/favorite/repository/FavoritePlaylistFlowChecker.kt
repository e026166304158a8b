/*
 * Declares a stream of Booleans that answers whether a given playlist id is a favorite.
 */
package favorite.repository

import io.reactivex.rxjava3.core.Flowable

interface FavoritePlaylistFlowChecker {
    fun invoke(playlistId: String): Flowable<Boolean>
}
