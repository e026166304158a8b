/*
 * Holds a compilation album's fields and its tracks, and converts them into a LocalAlbum with the
 * same values.
 */
package app.local.library.model

import android.net.Uri
import app.sort.setting.SortKeyHelper

data class LocalCompilationAlbum(
    val id: String,
    val name: String,
    val artistName: String,
    val artworkUri: Uri,
    val numberOfTracks: Int,
    val lastYear: Int,
    val localTracks: List<LocalTrack>
) {
    /**
     * Computed once, on first access, from the name.
     */
    val sortName: String by lazy { SortKeyHelper.sortKey(name, false) }
    /**
     * Built from the first character of sortName.
     */
    val sortKey: String by lazy { SortKeyHelper.toRowHead(SortKeyHelper.firstCharOrSpace(sortName)) }

    fun toAlbum(): LocalAlbum {
        // A new list is filled so the LocalAlbum does not share the localTracks list instance.
        val tracks = mutableListOf<LocalTrack>()
        tracks.addAll(localTracks)
        return LocalAlbum(
            id = id,
            name = name,
            artistName = artistName,
            artworkUri = artworkUri,
            numberOfTracks = numberOfTracks,
            lastYear = lastYear,
            localTracks = tracks
        )
    }
}
