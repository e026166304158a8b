/*
 * Builds selection strings and argument arrays for media-table track queries, optionally narrowed
 * to one artist or one album. Scoped selections put the id placeholder first, so their argument
 * arrays must start with the id.
 */
package app.library.mediastore

import android.provider.MediaStore

/**
 * Selection clauses for raw track queries.
 *
 * Track queries leave out non-music files and WMA files in MediaStore.
 */
internal sealed class TrackSelection {
    companion object
    object AllTracksSelection : TrackSelection() {
        val selection = SELECTION
        val selectionArgs = SELECTION_ARGS
    }

    class ArtistTracksSelection(private val artistId: String) : TrackSelection() {
        val selection = ARTIST_SELECTION
        /**
         * For id "42" the arguments are "42", "0" and then the WMA MIME type. These match the id,
         * IS_MUSIC and MIME_TYPE placeholders in that order.
         */
        val selectionArgs = arrayOf(artistId) + SELECTION_ARGS
    }

    class AlbumTracksSelection(private val albumId: String) : TrackSelection() {
        val selection = ALBUM_SELECTION
        val selectionArgs = arrayOf(albumId) + SELECTION_ARGS
    }
}

private val SELECTION =
    "${MediaStore.Audio.Media.IS_MUSIC} != ? AND " +
        "${MediaStore.Audio.Media.MIME_TYPE} != ?"

private val SELECTION_ARGS = arrayOf("0", "audio/x-ms-wma")

private val ARTIST_SELECTION =
    "${MediaStore.Audio.Media.ARTIST_ID} = ? AND $SELECTION"

private val ALBUM_SELECTION =
    "${MediaStore.Audio.Media.ALBUM_ID} = ? AND $SELECTION"
