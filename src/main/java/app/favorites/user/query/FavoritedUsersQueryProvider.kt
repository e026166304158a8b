package app.favorites.user.query

import app.favorite.model.FavoritedUserList
import g.a.u.b.j_2
import app.realm.d1

/**
 * Looks up the FavoritedUserList for one Id, wrapped in j_2 and d1.
 */
interface FavoritedUsersQueryProvider {
    fun loadFavoritedUsersPage(id: FavoritedUserList.Id): j_2<d1<FavoritedUserList>>
}
