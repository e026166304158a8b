package app.favorites.user.query

import app.favorite.model.FavoritedUserList
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Looks up the FavoritedUserList for one Id, wrapped in Flowable and d1.
 */
interface FavoritedUsersQueryProvider {
    fun loadFavoritedUsersPage(id: FavoritedUserList.Id): Flowable<d1<FavoritedUserList>>
}
