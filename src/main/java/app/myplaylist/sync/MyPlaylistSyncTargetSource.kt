/*
 * Declares access to the stored playlist timestamps that serve as sync targets.
 */
package app.myplaylist.sync

import app.playlist.model.PlaylistTimestamp
import io.realm.RealmResults

interface MyPlaylistSyncTargetSource {
    fun getSyncTargets(): RealmResults<PlaylistTimestamp>
}
