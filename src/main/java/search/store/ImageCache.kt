/*
 * Declares storing one image from a URI and reading it back.
 */
package search.store

import android.net.Uri
import java.io.IOException

interface ImageCache {
    fun getImageUri(): Uri?

    @Throws(IOException::class)
    fun cacheImage(uri: Uri)
}
