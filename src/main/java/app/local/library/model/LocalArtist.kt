/*
 * Describes one local artist with album and track counts, plus a sort-ready name and row heading.
 */
package app.local.library.model

import android.net.Uri
import app.sort.setting.SortKeyHelper

data class LocalArtist(
    val id: String,
    val name: String,
    val numberOfAlbums: Int,
    val numberOfTracks: Int
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it and it must be set
     * after creation.
     */
    var artworkUri: Uri? = null

    val displayName: String by lazy {
        SortKeyHelper.sortKey(name, true)
    }

    val displayInfo: String by lazy {
        SortKeyHelper.toRowHead(SortKeyHelper.firstCharOrSpace(displayName))
    }
}
