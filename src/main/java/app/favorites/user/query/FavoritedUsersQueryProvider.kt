package app.favorites.user.query

import app.favorite.model.FavoritedUserList
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Looks up the FavoritedUserList for one Id, wrapped in j_2 and RealmResults.
 */
interface FavoritedUsersQueryProvider {
    fun loadFavoritedUsersPage(id: FavoritedUserList.Id): j_2<RealmResults<FavoritedUserList>>
}
