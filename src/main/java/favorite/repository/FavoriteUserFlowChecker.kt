/*
 * Declares a stream of Booleans that answers whether a given user id is a favorite.
 */
package favorite.repository

import io.reactivex.rxjava3.core.Flowable

interface FavoriteUserFlowChecker {
    fun invoke(userId: String): Flowable<Boolean>
}
