/*
 * Saves album-track entries through the offline database's album DAO.
 */
package app.download.store

import app.download.model.DownloadAlbumTrack
import fm.awa.data.offline.OfflineDatabase

class OfflineAlbumTrackWriter(private val database: OfflineDatabase) : DownloadAlbumTrackWriter {

    override fun save(downloadAlbumTrack: DownloadAlbumTrack) {
        // The transaction rolls the insert back if the DAO call throws.
        database.runInTransaction {
            database.getAlbumDao().addAlbumTrack(downloadAlbumTrack)
        }
    }
}
