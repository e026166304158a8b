/*
 * Declares a query for all not-downloaded track entries.
 */
package app.offline.store

import app.offline.model.NotDownloadedTrack
import io.realm.RealmResults

interface TrackStore {
    fun getAllTracks(): RealmResults<NotDownloadedTrack>
}
