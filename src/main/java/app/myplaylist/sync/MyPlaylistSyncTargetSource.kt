package app.myplaylist.sync

import app.playlist.model.PlaylistTimestamp
import app.realm.d1

/**
 * Exposes the stored playlist timestamps of all sync targets.
 */
interface MyPlaylistSyncTargetSource {
    fun getSyncTargets(): d1<PlaylistTimestamp>
}
