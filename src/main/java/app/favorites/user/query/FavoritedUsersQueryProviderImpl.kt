/*
 * Exposes the stored favorited users for an Id as a Flowable by passing the FavoritedUserSource
 * lookup to deferFlowable.
 */
package app.favorites.user.query

import app.favorite.FavoritedUserSource
import app.favorite.model.FavoritedUserList
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class FavoritedUsersQueryProviderImpl(
    private val favoritedUsersQuery: FavoritedUserSource,
) : FavoritedUsersQueryProvider {
    /**
     * The lookup is passed as a lambda, so deferFlowable decides when findFavoritedUsers runs, not
     * this method call.
     */
    override fun loadFavoritedUsersPage(id: FavoritedUserList.Id): Flowable<RealmResults<FavoritedUserList>> =
        deferFlowable { favoritedUsersQuery.findFavoritedUsers(id) }
}
