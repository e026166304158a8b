/*
 * Storage contract for user lists keyed by FavoritedUserList.Id: write a first page, append a
 * later page after a cursor, read the next cursor and query lists.
 */
package app.favorite.repository

import app.favorite.model.FavoritedUserList
import fm.awa.data.proto.UserProfileListV5Proto
import io.realm.RealmResults

interface FavoritedUserRepository {
    fun save(id: FavoritedUserList.Id, proto: UserProfileListV5Proto)
    fun add(
        id: FavoritedUserList.Id,
        proto: UserProfileListV5Proto,
        next: Long
    )
    fun getNextById(id: FavoritedUserList.Id): Long?
    fun findFavoritedUsers(id: FavoritedUserList.Id): RealmResults<FavoritedUserList>
}
