/*
 * Declares the track store: saving downloaded tracks, setting an album's count, and reading an
 * album's TrackItemRecord results by scope or name filter.
 */
package app.download.artist

import app.download.model.DownloadTrack
import app.track.sortrecord.TrackItemRecord
import io.realm.RealmResults

interface DownloadedTrackStore {
    fun saveTracks(downloadTracks: List<DownloadTrack>)
    fun setAlbumCount(albumId: String, count: Long)
    fun findTracksByAlbum(
        albumId: String,
        desiredScope: String
    ): RealmResults<TrackItemRecord>

    fun findTracksSortedByName(albumId: String, filter: String): RealmResults<TrackItemRecord>
}
