/*
 * Declares one command for a favorited-user list Id, reporting its outcome through a Completable.
 */
package app.favorites.user.command

import app.favorite.model.FavoritedUserList
import io.reactivex.rxjava3.core.Completable

interface FavoritedUsersLimitProvider {
    fun loadFavoritedUsersLimit(id: FavoritedUserList.Id): Completable
}
