/*
 * Saves, deletes and clears album artwork bitmaps, keyed by album id.
 */
package app.download.store

import android.graphics.Bitmap
import java.io.FileNotFoundException

interface ArtworkStore {
    @Throws(FileNotFoundException::class)
    fun saveArtwork(albumId: String, bitmap: Bitmap)
    fun clearArtworks()
    fun deleteArtwork(albumId: String)
}
