/*
 * Contract for reading and writing per-album artwork update-time records.
 */
package app.download.store

import app.download.model.DownloadArtwork

interface DownloadArtworkRoomClient {
    fun getRecord(albumId: String): DownloadArtwork?
    fun saveRecord(albumId: String, updatedAt: Long)
}
