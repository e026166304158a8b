/*
 * Declares a stream of Booleans that answers whether a given album id is a favorite.
 */
package favorite.repository

import io.reactivex.rxjava3.core.Flowable

interface FavoriteAlbumFlowChecker {
    fun invoke(albumId: String): Flowable<Boolean>
}
