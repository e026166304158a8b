/*
 * Builds an album artwork content URI by appending a numeric album id to a fixed albumart base
 * path.
 */
package f.a.e.j1.localquery

import android.content.ContentUris
import android.net.Uri

internal object AlbumArtUris {

    /**
     * For example, album id 42 yields the base path followed by /42.
     */
    fun buildAlbumArtUri(albumId: Long): Uri {
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId)
    }
}
