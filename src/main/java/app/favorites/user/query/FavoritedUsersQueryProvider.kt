package app.favorites.user.query

import app.favorite.model.FavoritedUserList
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

/**
 * Looks up the FavoritedUserList for one Id, wrapped in Flowable and RealmResults.
 */
interface FavoritedUsersQueryProvider {
    fun loadFavoritedUsersPage(id: FavoritedUserList.Id): Flowable<RealmResults<FavoritedUserList>>
}
