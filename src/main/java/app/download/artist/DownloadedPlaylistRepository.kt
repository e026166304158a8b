/*
 * Declares the operations on stored downloaded-playlist records: filtered and sorted lookups,
 * lookup and deletion by playlist id, bulk saving of download data, and rewriting a record with a
 * new user sort index.
 */
package app.download.artist

import app.track.sortrecord.PlaylistRecord
import app.download.model.DownloadPlaylist2
import app.download.model.DownloadPlaylistThumbnail
import app.download.model.DownloadPlaylistTrack
import io.realm.RealmResults

interface DownloadedPlaylistRepository {
    /**
     * In the Realm implementation, a null or blank filterName applies no filtering, and any other
     * value matches names containing it, ignoring case.
     */
    fun findSortedByCategory(filterName: String?): RealmResults<PlaylistRecord>

    fun findSortedByUserCategory(filterName: String?): RealmResults<PlaylistRecord>

    fun updateUserSortIndex(playlistId: String, userSortIndex: Long)

    fun findById(playlistId: String): RealmResults<PlaylistRecord>

    fun saveAll(
        downloadPlaylists: List<DownloadPlaylist2>,
        downloadPlaylistThumbnails: List<DownloadPlaylistThumbnail>,
        downloadPlaylistTracks: List<DownloadPlaylistTrack>
    )

    fun findAll(): RealmResults<PlaylistRecord>

    fun deleteById(playlistId: String)

    fun findSortedByDownloadedAt(filterName: String?): RealmResults<PlaylistRecord>

    fun updateSortIndex(myPlaylistId: String, userSortIndex: Long)
}
