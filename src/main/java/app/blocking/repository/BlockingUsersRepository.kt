/*
 * Stores the paged list of blocking-user profiles as one UserProfile row under the key "id", along
 * with the block statuses each page carries. saveUserProfiles writes the first page, replacing
 * that row's list and token. mergeUserProfiles appends a later page only if the stored token still
 * equals the nextToken passed in. Callers therefore read getNextToken, request the page with it,
 * and pass the same value back when merging.
 */
package app.blocking.repository

import app.blocking.convert.BlockingUsersConverter
import app.blocking.convert.UserBlockStatusConverter
import app.blocking.model.UserProfile
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import fm.awa.data.proto.UserProfileListV5Proto
import io.realm.RealmResults

class BlockingUsersRepository(
    realmUtil: RealmUtil,
    private val blockingUsersConverter: BlockingUsersConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter
) : BaseRealmRepository(realmUtil), BlockingUsersStore {

    override fun getNextToken(): Long? {
        return queryValue { realm ->
            RealmQueries.findFirstById(realm, "id", UserProfile::class.java)?.nextToken
        }
    }

    override fun saveUserProfiles(proto: UserProfileListV5Proto) {
        runTransaction { realm ->
            val userBlockStatus = userBlockStatusConverter.convertAll(proto.userBlocks)
            // Statuses are saved first, so the profile entries converted next can refer to them.
            realm.insertOrUpdate(userBlockStatus)
            realm.insertOrUpdate(blockingUsersConverter.convert(proto, userBlockStatus))
        }
    }

    override fun mergeUserProfiles(proto: UserProfileListV5Proto, length: Int, nextToken: Long) {
        runTransaction { realm ->
            val userBlockStatus = userBlockStatusConverter.convertAll(proto.userBlocks)
            // Statuses are written before the token check, ahead of any early return.
            realm.insertOrUpdate(userBlockStatus)
            // Only merge when the stored token matches the one this page was requested with
            val data = RealmQueries.findFirstById(realm, "id", UserProfile::class.java)
                ?.takeIf { it.nextToken == nextToken } ?: run {
                timber.log.Timber.e("update failed. conflict blocking users update. nextToken = $nextToken")
                return@runTransaction
            }
            // Ids of the entries already stored, used to skip duplicates.
            val latest = data.userBlockStatuses.map { it.id }
            val converted = blockingUsersConverter.convert(proto, userBlockStatus)
            // For example, stored ids [a, b] and page entries [b, c] keep only c.
            val new = converted.userBlockStatuses.filter { !latest.contains(it.id) }
            // A page made only of duplicates leaves both the list and the token unchanged.
            if (new.isEmpty()) return@runTransaction
            data.userBlockStatuses.addAll(new)
            // The token advances only together with appended entries. Otherwise the next merge
            // would be requested with a stale value.
            data.nextToken = converted.nextToken
            realm.insertOrUpdate(data)
        }
    }

    override fun get(): RealmResults<UserProfile> {
        return queryList { realm ->
            RealmQueries.findAllById(realm, "id", UserProfile::class.java)
        }
    }
}
