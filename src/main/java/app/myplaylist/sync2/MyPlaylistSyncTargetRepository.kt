package app.myplaylist.sync2

import app.playlist.model.MyPlaylistSyncTarget
import io.realm.RealmResults

interface MyPlaylistSyncTargetRepository {
    /**
     * Returns at most limit sync targets.
     */
    fun findSyncTargetsLimit(limit: Long): RealmResults<MyPlaylistSyncTarget>
    fun findAllSyncTargets(): RealmResults<MyPlaylistSyncTarget>
    fun hasSyncTarget(playlistId: String): Boolean
}
