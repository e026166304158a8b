/*
 * Pairs artwork bitmap storage with persisted update times: saving writes the bitmap through an
 * ArtworkStore and then the record, while getArtwork reads only the record.
 */
package app.download.store

import android.graphics.Bitmap
import app.download.model.DownloadArtwork
import java.io.FileNotFoundException

/**
 * bitmapのファイル保存と更新日時の永続化をまとめて行うラッパー
 */
class CompositeDownloadArtworkClient(
    private val downloadArtworkFileClient: ArtworkStore,
    private val downloadArtworkRoomClient: app.download.store.DownloadArtworkRoomClient,
) : ArtworkCache {
    override fun getArtwork(albumId: String): DownloadArtwork? = downloadArtworkRoomClient.getRecord(albumId)

    @Throws(FileNotFoundException::class)
    override fun saveArtwork(albumId: String, updatedAt: Long, bitmap: Bitmap) {
        // If this write throws, saveRecord never runs, so no update time is stored for that album.
        downloadArtworkFileClient.saveArtwork(albumId, bitmap)
        downloadArtworkRoomClient.saveRecord(albumId, updatedAt)
    }
}
