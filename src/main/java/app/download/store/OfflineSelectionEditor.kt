package app.download.store

import app.download.model.DownloadQueues
import io.realm.RealmResults

/**
 * Each timed writer stores an id with updatedAt; clear empties every list at once.
 */
interface OfflineSelectionEditor {

    fun get(): RealmResults<DownloadQueues>
    fun addTrackEntry(trackId: String)
    fun addAlbumTrack(albumId: String, updatedAt: Long)
    fun addTrackItem(trackId: String, updatedAt: Long)
    fun addTracksAlbumsPlaylists(trackIds: List<String>, albumIds: List<String>, playlistIds: List<String>)
    fun addPlaylistEntry(playlistId: String)
    fun addAlbum(albumId: String)
    fun addPlaylistTrack(playlistId: String, updatedAt: Long)
    fun clear()
}
