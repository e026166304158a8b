/*
 * Reads the sync-target list from Realm, where each target is a PlaylistTimestamp row under the
 * alias MyPlaylistSyncTarget. It returns a capped or full result set and checks whether one
 * playlist id is present, and it never writes.
 */
package app.myplaylist.sync2

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.playlist.model.PlaylistTimestamp as MyPlaylistSyncTarget
import io.realm.RealmResults

class MyPlaylistSyncStore(
    realmUtil: RealmUtil
): BaseRealmRepository(realmUtil), MyPlaylistSyncTargetRepository {

    /**
     * No sort is applied, so this query does not fix which rows fall inside the limit.
     */
    override fun findSyncTargetsLimit(limit: Long): RealmResults<MyPlaylistSyncTarget> {
        return queryList {
            it.where(MyPlaylistSyncTarget::class.java)
                .limit(limit)
                .findAll()
        }
    }

    override fun findAllSyncTargets(): RealmResults<MyPlaylistSyncTarget> {
        return queryList { RealmQueries.findAll(it, MyPlaylistSyncTarget::class.java) }
    }

    override fun hasSyncTarget(playlistId: String): Boolean {
        return queryValue { realm ->
            RealmQueries.findFirstById<MyPlaylistSyncTarget>(realm, playlistId, MyPlaylistSyncTarget::class.java) != null
        }
    }
}
