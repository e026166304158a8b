/*
 * Holds one album's metadata and the tracks appended to it through addLocalTrack. It also derives
 * a display name used as a sort key, and a row heading taken from that name's first character.
 */
package app.local.library.model

import android.net.Uri
import app.sort.setting.SortKeyHelper

data class LocalAlbum(val id: String, val name: String, val artistName: String, val artworkUri: Uri, val numberOfTracks: Int, val lastYear: Int, val localTracks: MutableList<LocalTrack> = mutableListOf()) {
    fun addLocalTrack(localTrack: LocalTrack) {
        localTracks.add(localTrack)
    }

    /**
     * Computed once on first read; passes false to sortKey, whereas LocalArtist passes true for
     * artist names.
     */
    val displayName: String by lazy {
        SortKeyHelper.sortKey(name, false)
    }

    val displayInfo: String by lazy {
        SortKeyHelper.toRowHead(SortKeyHelper.firstCharOrSpace(displayName))
    }
}
