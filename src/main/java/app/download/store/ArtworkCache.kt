/*
 * Reads and saves cached artwork bitmaps by id, stamping each save with an update time.
 */
package app.download.store

import android.graphics.Bitmap
import app.download.model.DownloadArtwork
import java.io.FileNotFoundException

interface ArtworkCache {
    fun getArtwork(artworkId: String): DownloadArtwork?
    @Throws(FileNotFoundException::class)
    fun saveArtwork(artworkId: String, updatedAt: Long, artwork: Bitmap)
}
