/*
 * Persists pages of users into Realm inside transactions, converting each response's block entries
 * and profiles before writing. save builds a new list under the composite key. add appends a later
 * page to the stored list only when that list's cursor matches the cursor the page was fetched
 * with. getNextById turns a stored cursor of 0 into null, so callers see no further page.
 */
package app.favorite.repository

import app.blocking.convert.UserBlockStatusConverter
import app.favorite.model.FavoritedUserList
import app.longOrZero
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.user.profile.convert.UserProfileConverter
import fm.awa.data.proto.UserProfileListV5Proto
import io.realm.RealmResults

class FavoritedUserRepositoryImpl(
    realmUtil: RealmUtil,
    private val userProfileConverter: UserProfileConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter
) : BaseRealmRepository(realmUtil), FavoritedUserRepository {

    override fun add(
        id: FavoritedUserList.Id,
        proto: UserProfileListV5Proto,
        next: Long
    ) {
        runTransaction { realm ->
            val userBlockStatusList =
                userBlockStatusConverter.convertAll(proto.userBlocks)
            // This insert runs before the cursor check below, so it is not skipped when the page
            // is then rejected.
            realm.insertOrUpdate(userBlockStatusList)

            // Only the first stored list is used, and only while its cursor still matches the requested one
            val cachedFavoritedUserList =
                RealmQueries.findAllByField(realm, "apiId", id.key, FavoritedUserList::class.java)
                    .firstOrNull()
                    ?.takeIf { userList -> userList.readNextCursor() == next }

            // Example: the stored cursor is 20 and two fetchNextPage calls both read 20. The first
            // add appends its page and moves the cursor to the response's value, say 40. The
            // second add then sees 40, not 20, so it logs and drops its page instead of appending
            // it again.
            if (cachedFavoritedUserList == null) {
                timber.log.Timber.e("update failed. conflict favorited users update. id=$id, next=$next")
                return@runTransaction
            }

            // Ids already stored are collected so that a page overlapping earlier pages adds only
            // users not yet in the list.
            val existsIdList = cachedFavoritedUserList.getUsersList().map { user ->
                user.id
            }
            val favoritedUserList =
                userProfileConverter.convertUserProfiles(proto, userBlockStatusList)
                    .filterNot { user ->
                        existsIdList.contains(user.id)
                    }

            with(cachedFavoritedUserList) {
                getUsersList().addAll(favoritedUserList)
                // Advancing the cursor in the same transaction as the append keeps the two in step
                // for the next getNextById.
                assignNextCursor(proto.next.longOrZero())
            }
            realm.insertOrUpdate(cachedFavoritedUserList)
        }
    }

    override fun getNextById(id: FavoritedUserList.Id): Long? {
        // A missing list makes next null through the safe call, so both that case and a stored 0
        // return null.
        return queryValue { realm ->
            val favoritedUserList =
                RealmQueries.findFirstByField(realm, "apiId", id.key, FavoritedUserList::class.java)
            val next = favoritedUserList?.readNextCursor()
            // 0 is stored when the response had no next cursor
            if (next == 0L) {
                null
            } else {
                next
            }
        }
    }

    /**
     * Returns every stored list whose apiId equals the composite key, not only the first one.
     */
    override fun findFavoritedUsers(id: FavoritedUserList.Id): RealmResults<FavoritedUserList> {
        return queryList { realm ->
            RealmQueries.findAllByField(realm, "apiId", id.key, FavoritedUserList::class.java)
        }
    }

    override fun save(id: FavoritedUserList.Id, proto: UserProfileListV5Proto) {
        runTransaction { realm ->
            val userBlockStatusList =
                userBlockStatusConverter.convertAll(proto.userBlocks)
            realm.insertOrUpdate(userBlockStatusList)

            val favoritedUserList =
                userProfileConverter.convertUserProfiles(proto, userBlockStatusList)
            val favoritedUsers = FavoritedUserList().apply {
                // apiId holds id.key, not id.apiId, so every lookup on this field must use the
                // key.
                assignApiId(id.key)
                getUsersList().addAll(favoritedUserList)
                assignNextCursor(proto.next.longOrZero())
            }

            realm.insertOrUpdate(favoritedUsers)
        }
    }
}
