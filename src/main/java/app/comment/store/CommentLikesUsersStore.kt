/*
 * Stores, per comment, a Realm list of user profiles built from UserProfileListV5Proto pages,
 * together with the block statuses that ship with each page. replaceUsers overwrites the list with
 * a fresh page. mergeUsers appends a later page, but only when the stored count equals the
 * nextToken the caller passes. findNextToken reads that count back for the next merge. get exposes
 * the stored list as live RealmResults.
 */
package app.comment.store

import app.blocking.convert.UserBlockStatusConverter
import app.comment.convert.UserProfileListConverter
import app.comment.model.UserBlockList
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil

import fm.awa.data.proto.UserProfileListV5Proto

import io.realm.RealmResults

class CommentLikesUsersStore(
    realmUtil: RealmUtil,
    private val commentLikesUsersConverter: UserProfileListConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter
) : BaseRealmRepository(realmUtil), CommentLikesUsersStoreApi {

    override fun replaceUsers(commentId: String, proto: UserProfileListV5Proto) {
        // Block statuses are inserted first and handed to the list converter, so the list and its
        // statuses are written in one transaction.
        runTransaction { realm ->
            val blockedUsers = userBlockStatusConverter.convertAll(proto.userBlocks)
            realm.insertOrUpdate(blockedUsers)
            realm.insertOrUpdate(commentLikesUsersConverter.convert(commentId, proto, blockedUsers))
        }
    }

    /**
     * 保存済みの nextToken と一致する場合のみ、まだ含まれていないユーザーを追加する
     */
    override fun mergeUsers(commentId: String, proto: UserProfileListV5Proto, nextToken: Long) {
        runTransaction { realm ->
            val blockedUsers = userBlockStatusConverter.convertAll(proto.userBlocks)
            realm.insertOrUpdate(blockedUsers)

            // The stored count doubles as the paging token. With a stored count of 20, a nextToken
            // of 20 merges, while 40 logs and leaves the list unchanged. A missing list also logs
            // and returns.
            val currentList =
                RealmQueries.findFirstById(realm, commentId, UserBlockList::class.java)?.takeIf {
                    it.count == nextToken
                } ?: run {
                    timber.log.Timber.e("update failed. conflict comment likes users update. nextToken = $nextToken")
                    return@runTransaction
                }

            val currentIds = currentList.users.map { it.id }
            val newList = commentLikesUsersConverter.convert(commentId, proto, blockedUsers)
            // Drops profiles whose id is already stored: with stored ids a and b and a page of a
            // and c, only c is added. If nothing is new, the count is not advanced either.
            val newProfiles = newList.users
                .filterNot { it.id in currentIds }
                .takeIf { it.isNotEmpty() } ?: return@runTransaction

            currentList.users.addAll(newProfiles)
            // Taking the new page's count means findNextToken returns the token for the following
            // page.
            currentList.count = newList.count

            realm.insertOrUpdate(currentList)
        }
    }

    override fun get(commentId: String): RealmResults<UserBlockList> = queryList { realm ->
        RealmQueries.findAllById(realm, commentId, UserBlockList::class.java)
    }

    /**
     * Null when no list has been stored for the comment yet.
     */
    override fun findNextToken(commentId: String): Long? = queryValue { realm ->
        RealmQueries.findFirstById(realm, commentId, UserBlockList::class.java)?.count
    }
}
