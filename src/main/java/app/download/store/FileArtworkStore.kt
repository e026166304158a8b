/*
 * Stores album artwork as WebP files in a private directory under the app's files dir, one file
 * per album id. The constructor fixes the directory and creates it if needed, and every later
 * method builds its paths from it.
 */
package app.download.store

import android.content.Context
import android.graphics.Bitmap
import fm.awa.liverpool.R.string as AppStrings
import fm.awa.common.util.Filer
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class FileArtworkStore(context: Context, filer: Filer) : ArtworkStore {

    private val artworkDirectory: String

    /**
     * The folder is named after the app name string, so an app named X gets ".X_artwork".
     */
    init {
        File(context.filesDir, ".${context.getString(AppStrings.app_name)}_artwork").let {
            // Make sure the folder exists
            filer.createDirIfNeeded(it)
            artworkDirectory = it.path
        }
    }

    @Throws(FileNotFoundException::class)
    override fun saveArtwork(albumId: String, bitmap: Bitmap) {
        // FileOutputStream throws FileNotFoundException if the file can't be opened, for example
        // when the directory is gone. The use block closes the stream even when compress fails.
        FileOutputStream(File(getArtworkFilePath(albumId))).use {
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, it)
        }
    }

    private fun getArtworkFilePath(albumId: String) =
        "$artworkDirectory${File.separator}$albumId.webp"

    override fun clearArtworks() {
        var isFailedToDelete = false
        // listFiles returns null when the directory can't be listed, and then nothing is deleted
        // and nothing is logged. Only direct entries are deleted, and a non-empty subdirectory
        // fails to delete and sets the flag.
        File(artworkDirectory).listFiles()?.forEach {
            if (!it.delete()) isFailedToDelete = true
        }
        if (isFailedToDelete) Timber.w("Some of artwork files could not be deleted.")
    }

    override fun deleteArtwork(albumId: String) {
        val filePath = getArtworkFilePath(albumId)
        // File.delete returns false when nothing was removed, and that case is logged, never
        // thrown.
        if (File(filePath).delete()) {
            Timber.d("Download artwork file deleted. albumId = $albumId")
        } else {
            Timber.w("Download artwork is not exist. albumId = $albumId")
        }
    }
}
