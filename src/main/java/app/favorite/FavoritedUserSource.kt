/*
 * Contract for querying stored user lists by item id.
 */
package app.favorite

import app.favorite.model.FavoritedUserList
import io.realm.RealmResults

interface FavoritedUserSource {
    fun findFavoritedUsers(id: FavoritedUserList.Id): RealmResults<FavoritedUserList>
}
