/*
 * Declares one command for a favorited-user list Id, signalled through a Completable.
 */
package app.favorites.user.command

import app.favorite.model.FavoritedUserList
import io.reactivex.rxjava3.core.Completable

interface FavoritedUsersProvider {
    fun loadFavoritedUsers(id: FavoritedUserList.Id): Completable
}
