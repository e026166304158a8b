package app.download.store

import app.download.model.DownloadArtwork
import fm.awa.data.offline.OfflineDatabase

class OfflineDownloadArtworkRoomClient(
    private val database: OfflineDatabase,
) : DownloadArtworkRoomClient {
    /**
     * Artwork records go through the track DAO, keyed by album id.
     */
    override fun getRecord(albumId: String): DownloadArtwork? = database.getTrackDao().findByAlbumId(albumId)

    override fun saveRecord(albumId: String, updatedAt: Long) {
        // The insert runs inside database.A.
        database.A {
            database.getTrackDao().insert(
                DownloadArtwork(albumId, updatedAt)
            )
        }
    }
}
