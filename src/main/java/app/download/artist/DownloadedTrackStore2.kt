/*
 * Declares the storage contract for downloaded-track records: replacing the stored set, reading
 * every record, updating a download time, and three sorted, optionally filtered queries.
 */
package app.download.artist

import app.track.sortrecord.TrackSortRecord as DownloadedTrack
import app.download.model.DownloadTrack
import io.realm.RealmResults

interface DownloadedTrackStore2 {
    fun saveTracks(downloadTracks: List<DownloadTrack>)
    fun getAllTracks(): RealmResults<DownloadedTrack>
    fun setDownloadedAt(trackId: String, downloadedAt: Long)

    /**
     * Each sorted query takes an optional name filter and returns live Realm results.
     */
    fun getTracksSortedByCategory(filter: String?): RealmResults<DownloadedTrack>
    fun getTracksSortedByArtist(filter: String?): RealmResults<DownloadedTrack>
    fun getTracksSortedByDownloadDate(filter: String?): RealmResults<DownloadedTrack>
}
