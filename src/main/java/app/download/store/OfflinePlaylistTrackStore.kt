/*
 * Reads and saves playlist tracks in the offline database through its cache DAO, and each save
 * runs in its own transaction.
 */
package app.download.store

import app.download.model.DownloadPlaylistTrack

import fm.awa.data.offline.OfflineDatabase

class OfflinePlaylistTrackStore(private val database: OfflineDatabase) : DownloadPlaylistTrackStore {

    override fun getPlaylistTracks(): List<DownloadPlaylistTrack> {
        return database.getCacheDao().getPlaylistTracks()
    }

    override fun getPendingTracks(): List<DownloadPlaylistTrack> {
        // Pending tracks come from the DAO's getDownloadedTracks query.
        return database.getCacheDao().getDownloadedTracks()
    }

    override fun saveTrack(downloadPlaylistTrack: DownloadPlaylistTrack) {
        this.database.runInTransaction { this.insertPlaylistTrack(downloadPlaylistTrack) }
    }

    /**
     * Called only from saveTrack, inside its transaction.
     */
    private fun insertPlaylistTrack(track: DownloadPlaylistTrack) {
        this.database.getCacheDao().addPlaylistTrack(track)
    }

}
