/*
 * Declares reads of the stored DownloadQueues results and edits that record added or deleted
 * track, album and playlist ids, with an update time for additions, or clear all queues.
 */
package app.download.store

import app.download.model.DownloadQueues
import io.realm.RealmResults

interface OfflineSelectionEditor {

    fun get(): RealmResults<DownloadQueues>
    fun addDeletedTrack(trackId: String)
    fun addAddedAlbum(albumId: String, updatedAt: Long)
    fun addAddedTrack(trackId: String, updatedAt: Long)
    fun addDeleteds(trackIds: List<String>, albumIds: List<String>, playlistIds: List<String>)
    fun addDeletedPlaylist(playlistId: String)
    fun addDeletedAlbum(albumId: String)
    fun addAddedPlaylist(playlistId: String, updatedAt: Long)
    fun clear()
}
