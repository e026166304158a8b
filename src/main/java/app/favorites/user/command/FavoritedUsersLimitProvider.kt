package app.favorites.user.command

import app.favorite.model.FavoritedUserList
import g.a.u.b.c_2

/**
 * Takes the same Id input as FavoritedUsersProvider, but requests the next page.
 */
interface FavoritedUsersLimitProvider {
    fun loadFavoritedUsersLimit(id: FavoritedUserList.Id): c_2
}
