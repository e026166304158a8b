/*
 * Turns a favorite-user lookup into a Boolean stream. invoke hands getFavoriteUser to
 * deferFlowable as a lambda, then maps each emitted result set through hasValidFavorite.
 */
package favorite.repository

import app.favorite.sync.FavoriteUserListSource
import fm.awa.data.favorite.entity.FavoriteUser
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FavoriteUserFlowCheckerImpl(private val favoriteUserQuery: FavoriteUserListSource) :
    FavoriteUserFlowChecker {

    /**
     * True only when results is non-null, holds a first row and that row's isValid() is true. An
     * empty set gives false.
     */
    private fun hasValidFavorite(results: RealmResults<FavoriteUser>?): Boolean {
        val favorite = results?.firstOrNull()
        return results != null && favorite != null && favorite.isValid()

    }


    override fun invoke(userId: String): Flowable<Boolean> {
        // getFavoriteUser runs only when deferFlowable calls the lambda.
        return deferFlowable { favoriteUserQuery.getFavoriteUser(userId) }.map { hasValidFavorite(it) }
    }

}
