/*
 * Declares the storage operations for downloaded artists: rebuilding them from a set of download
 * tracks, adding one downloaded track, and looking artists up by id or through a name filter
 * sorted by category or by download date.
 */
package app.download.artist

import app.track.sortrecord.TrackGroupRecord as DownloadedArtist
import app.download.model.DownloadTrack
import io.realm.RealmResults

interface DownloadedArtistStore {
    fun updateArtistsForTracks(downloadTracks: List<DownloadTrack>)
    fun getArtist(artistId: String): RealmResults<DownloadedArtist>
    fun addTrack(trackId: String, downloadedAt: Long)
    fun getArtistsByCategory(filter: String?): RealmResults<DownloadedArtist>
    fun getArtistsByDownloadDate(filter: String?): RealmResults<DownloadedArtist>
}
