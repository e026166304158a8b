package app.blocking.repository

import app.blocking.convert.UserBlockStatusConverter
import app.blocking.model.UserBlockStatus
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.offline.type.ContentKind
import favorites.kind.model.CachedItem
import app.longOrZero
import fm.awa.common.extension.orFalse
import fm.awa.data.proto.SyncLitesProto
import io.realm.RealmResults

class BlockStatusRepository(
    realmUtil: RealmUtil,
    private val userBlockStatusConverter: UserBlockStatusConverter
) : BaseRealmRepository(realmUtil), BlockStatusStore {

    override fun saveSyncLites(proto: SyncLitesProto) {
        // Entries with either flag true are stored; entries whose flags are both false or null
        // fall on the removed side.
        runTransaction { realm ->
            proto.blocks?.list?.partition { it.isBlocked.orFalse() || it.isBlocking.orFalse() }?.let { (created, removed) ->
                if (created.isNotEmpty()) {
                    val items = created.map { userBlockStatusConverter.convert(it) }
                    realm.insertOrUpdate(items)
                }
                if (removed.isNotEmpty()) {
                    val ids = removed.map { it.userId }
                    realm.where(UserBlockStatus::class.java).`in`("userId", ids.toTypedArray()).findAll().deleteAllFromRealm()
                }
            }
            // The sync token is saved even when the proto has no blocks. A missing next token goes
            // through orZero, under the lowercased user-blocks kind name.
            val item = CachedItem().apply {
                key = ContentKind.USER_BLOCKS.lowercaseName
                timestamp = proto.blocks?.next.longOrZero()
            }
            realm.insertOrUpdate(item)
        }
    }

    override fun setBlockStatus(userId: String, status: Boolean) {
        // A missing status is created with userId set and isBlocked false, so only isBlocking
        // comes from the caller.
        runTransaction { realm ->
            val block = RealmQueries.findFirstById(realm, userId, UserBlockStatus::class.java) ?: UserBlockStatus().apply { this.userId = userId }
            block.isBlocking = status
            realm.insertOrUpdate(block)
        }
    }

    override fun get(): RealmResults<UserBlockStatus> {
        return queryList { realm ->
            RealmQueries.findAll(realm, UserBlockStatus::class.java)
        }
    }
}
