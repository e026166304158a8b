/*
 * Persists artwork update times in the offline database through its track DAO: lookups read by
 * album id, and each save inserts a new DownloadArtwork(albumId, updatedAt) inside a transaction.
 */
package app.download.store

import app.download.model.DownloadArtwork
import fm.awa.data.offline.OfflineDatabase

class OfflineDownloadArtworkRoomClient(
    private val database: OfflineDatabase,
) : DownloadArtworkRoomClient {
    override fun getRecord(albumId: String): DownloadArtwork? = database.getTrackDao().getArtwork(albumId)

    override fun saveRecord(albumId: String, updatedAt: Long) {
        // The insert runs inside runInTransaction.
        database.runInTransaction {
            database.getTrackDao().addArtwork(
                DownloadArtwork(albumId, updatedAt)
            )
        }
    }
}
