/*
 * Contract for reading playlist sync targets as PlaylistTimestamp rows: all of them, a limited
 * number, or a presence check by id.
 */
package app.myplaylist.sync2

import app.playlist.model.PlaylistTimestamp
import io.realm.RealmResults

interface MyPlaylistSyncTargetRepository {
    fun findSyncTargetsLimit(limit: Long): RealmResults<PlaylistTimestamp>
    fun findAllSyncTargets(): RealmResults<PlaylistTimestamp>
    fun hasSyncTarget(playlistId: String): Boolean
}
