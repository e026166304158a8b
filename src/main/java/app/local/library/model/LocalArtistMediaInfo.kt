/*
 * Combines an artist's own albums and tracks with those from compilations, and turns them into a
 * LocalArtist holding either only the own counts or both summed. The three lazy strings chain:
 * displayInfo is the sort key, and summaryText is the row heading taken from its first character.
 * isSelfEmpty is evaluated once during construction, not lazily.
 */
package app.local.library.model

import android.net.Uri
import app.local.artistmedia.isVariousArtistTrack
import app.sort.setting.SortKeyHelper

data class LocalArtistMediaInfo(
    val id: String,
    val name: String,
    val numberOfSelfAlbums: Int,
    val numberOfSelfTracks: Int,
    val numberOfCompilationAlbums: Int,
    val numberOfCompilationTracks: Int,
    val artworkUri: Uri?
) {
    val displayName: String by lazy {
        SortKeyHelper.toUpperKana(name)
    }

    val displayInfo: String by lazy {
        SortKeyHelper.sortKey(name, true)
    }

    val summaryText: String by lazy {
        SortKeyHelper.toRowHead(SortKeyHelper.firstCharOrSpace(displayInfo))
    }

    /**
     * Recomputed on each read; for example, 3 own albums plus 2 compilation albums gives 5.
     */
    val totalAlbumCount: Int
        get() = numberOfSelfAlbums + numberOfCompilationAlbums

    val totalTrackCount: Int
        get() = numberOfSelfTracks + numberOfCompilationTracks

    // 自身のトラックが無いか、VariousArtistsFilter に該当する場合に true
    val isSelfEmpty: Boolean = numberOfSelfTracks == 0 || isVariousArtistTrack()

    fun toSelfLocalArtist(): LocalArtist {
        return LocalArtist(
            id = id,
            name = name,
            numberOfAlbums = numberOfSelfAlbums,
            numberOfTracks = numberOfSelfTracks
        ).apply {
            // The qualified this is needed because inside apply the receiver is the new
            // LocalArtist, which has its own artworkUri.
            artworkUri = this@LocalArtistMediaInfo.artworkUri
        }
    }

    fun toCompleteLocalArtist(): LocalArtist {
        return LocalArtist(
            id = id,
            name = name,
            numberOfAlbums = totalAlbumCount,
            numberOfTracks = totalTrackCount
        ).apply {
            artworkUri = this@LocalArtistMediaInfo.artworkUri
        }
    }
}
