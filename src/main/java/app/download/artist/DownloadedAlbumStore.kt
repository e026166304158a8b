/*
 * Declares the album store: writes that sync downloaded albums and their track counts, and reads
 * returning SortFilterRecord results, three of them sorted with an optional text filter.
 */
package app.download.artist

import app.download.model.DownloadAlbum
import app.download.model.DownloadTrack
import app.track.sortrecord.SortFilterRecord
import io.realm.RealmResults

interface DownloadedAlbumStore {
    fun saveAlbums(downloadAlbums: List<DownloadAlbum>)
    fun findByAlbumId(albumId: String): RealmResults<SortFilterRecord>
    fun findAlbumsSortedByName(filter: String?): RealmResults<SortFilterRecord>
    fun findAllAlbums(): RealmResults<SortFilterRecord>
    fun deleteAlbum(albumId: String)
    fun updateTrackCounts(downloadTracks: List<DownloadTrack>)
    /**
     * downloadedAt is stored with the rebuilt album record.
     */
    fun saveAlbumCount(albumId: String, downloadedAt: Long)
    fun refreshAlbumForTrack(trackId: String)
    fun findAlbumsSortedByArtist(filter: String?): RealmResults<SortFilterRecord>
    fun findAlbumsSortedByDownloadedAt(filter: String?): RealmResults<SortFilterRecord>
}
