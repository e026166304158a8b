/*
 * Serves sync-target timestamps straight from the sync target repository, with no filtering or
 * threading of its own, and returns the repository's Realm results as they are.
 */
package app.myplaylist.sync

import app.myplaylist.sync2.MyPlaylistSyncTargetRepository
import app.playlist.model.PlaylistTimestamp
import io.realm.RealmResults

class MyPlaylistSyncTargetSourceImpl(
        private val myPlaylistSyncTargetRepository: MyPlaylistSyncTargetRepository
) : MyPlaylistSyncTargetSource {

    override fun getSyncTargets(): RealmResults<PlaylistTimestamp> {
        return myPlaylistSyncTargetRepository.findAllSyncTargets()
    }

}
