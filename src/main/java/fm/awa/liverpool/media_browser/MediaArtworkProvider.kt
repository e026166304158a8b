/*
 * Serves artwork as read-only files: openFile is the only working operation, while query, insert,
 * update, delete and getType return null or 0. A request's URI path names a file under the cache
 * directory. The first request downloads the image with Glide and stores it there as PNG, and
 * every later request for the same path opens that stored file without loading it again.
 */
package fm.awa.liverpool.media_browser

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.bumptech.glide.Glide
import fm.awa.liverpool.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.ExecutionException

class MediaArtworkProvider : ContentProvider() {

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        0

    override fun getType(uri: Uri): String? =
        null

    override fun insert(uri: Uri, values: ContentValues?): Uri? =
        null

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int =
        0

    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val context = context ?: return null
        val path = uri.path ?: return null
        val cacheDir = context.cacheDir.canonicalFile
        val outputFile = File(cacheDir, path).canonicalFile
        // Canonicalizing resolves ".." segments, so a path such as /../x that leaves the cache is
        // rejected; requiring a trailing separator also rejects a path that resolves to the cache
        // directory itself.
        if (!outputFile.path.startsWith(cacheDir.path + File.separator)) {
            throw FileNotFoundException("Invalid path: $path")
        }
        // The same URI path both names the cache file and completes the download address, so one
        // path always maps to one image.
        val imageUrl = context.getString(R.string.no_media_key_fallback_artwork) + path

        // Load the artwork once and keep it in the cache directory as PNG
        if (!outputFile.exists()) {
            outputFile.parentFile
                ?.takeIf { !it.exists() }
                ?.mkdirs()

            val loader = Glide.with(context).load(imageUrl).submit()

            // A failed download reaches the caller as FileNotFoundException, the only exception
            // openFile declares.
            val drawable = try {
                loader.get() as BitmapDrawable?
            } catch (e: ExecutionException) {
                throw FileNotFoundException("Artwork load failed: $path")
            }

            drawable
                ?.bitmap
                ?.let { bitmap ->
                    // Write to a temporary file and move it into place only once it is complete.
                    val tempFile = File.createTempFile("artwork", ".tmp", outputFile.parentFile)
                    try {
                        val written = FileOutputStream(tempFile).use {
                            bitmap.compress(
                                Bitmap.CompressFormat.PNG,
                                100,
                                it,
                            )
                        }
                        if (written) {
                            tempFile.renameTo(outputFile)
                        }
                    } finally {
                        // After a successful rename nothing is left at the temp path, so this only
                        // removes a file that was never renamed.
                        tempFile.delete()
                    }
                }
        }

        // When nothing was written, because the drawable or bitmap was null or compression failed,
        // opening the missing file throws FileNotFoundException.
        return ParcelFileDescriptor.open(
            outputFile,
            ParcelFileDescriptor.MODE_READ_ONLY,
        )
    }
}
