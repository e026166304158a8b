package app.favorites.user.command

import app.favorite.model.FavoritedUserList
import g.a.u.b.c_2

/**
 * Loads favorited users for one list, identified by FavoritedUserList.Id.
 */
interface FavoritedUsersProvider {
    fun loadFavoritedUsers(id: FavoritedUserList.Id): c_2
}
