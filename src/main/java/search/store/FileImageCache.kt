/*
 * Caches one image by copying it from a content URI into a fixed file under the app's files
 * directory, replacing any earlier copy. getImageUri returns a file URI only when that file exists
 * and is not a directory. It appends the last save time as a query parameter, so each new save
 * yields a different URI.
 */
package search.store

import android.content.Context
import android.net.Uri
import app.Clock
import fm.awa.common.util.Filer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class FileImageCache(
    private val context: Context,
    private val clock: Clock,
    filer: Filer
) : ImageCache {

    private val directory: String = with(File(context.filesDir, APP_DIRECTORY)) {
        filer.createDirIfNeeded(this)
        path
    }

    /**
     * Stays 0 until cacheImage succeeds in this instance, so a file left from an earlier run is
     * returned with _=0.
     */
    var savedAt: Long = 0L
        private set

    override fun getImageUri(): Uri? {
        return File(getFilePath())
            .takeIf { it.exists() && !it.isDirectory }
            ?.let(Uri::fromFile)
            ?.buildUpon()
            ?.appendQueryParameter("_", savedAt.toString())
            ?.build()
    }

    @Throws(IOException::class)
    override fun cacheImage(uri: Uri) {
        // When the resolver returns null, nothing is copied but savedAt is still updated. A copy
        // that throws leaves savedAt unchanged.
        context.contentResolver.openInputStream(uri)
            ?.use { inputStream ->
                FileOutputStream(getFilePath()).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        savedAt = clock.millis()
    }

    private fun getFilePath(): String = "$directory${File.separator}$FILE_TITLE"

    private companion object {
        private const val APP_DIRECTORY = "photo2music"
        private const val FILE_TITLE = "requested_image"
    }
}
