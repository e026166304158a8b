/*
 * Passes the query straight to the repository, so the results are its Realm lists stored under the
 * item's composite key.
 */
package app.favorite

import app.favorite.model.FavoritedUserList
import app.favorite.repository.FavoritedUserRepository
import io.realm.RealmResults

class FavoritedUserSourceImpl(
    private val favoritedUsersRepository: FavoritedUserRepository
) : FavoritedUserSource {

    override fun findFavoritedUsers(id: FavoritedUserList.Id): RealmResults<FavoritedUserList> {
        return favoritedUsersRepository.findFavoritedUsers(id)
    }
}
