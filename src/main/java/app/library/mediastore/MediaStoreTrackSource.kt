/*
 * Runs every track query against the MediaStore media table, with columns and row mapping from
 * TrackCursorMapper and filtering from TrackSelection, so all results exclude non-music and WMA
 * rows. Whole-library and per-artist results are grouped by album id and then ordered by track
 * number. Per-album results sort by track number alone.
 */
package app.library.mediastore

import android.content.Context
import android.provider.MediaStore
import f.a.e.j1.localquery.TrackCursorMapper
import app.local.library.model.LocalTrack

/** Reads scoped track rows with one MediaStore query and does not join albums/artists. */
internal class MediaStoreTrackSource(
    private val context: Context,
    private val trackConverter: TrackCursorMapper,
) : TrackSource {
    /**
     * Issues the same query as getAllTracks.
     */
    override fun getTracks(): List<LocalTrack> = context.contentResolver
        .query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            trackConverter.columns,
            TrackSelection.AllTracksSelection.selection,
            TrackSelection.AllTracksSelection.selectionArgs,
            TRACK_SORT_ORDER,
        )
        .use { cursor -> trackConverter.mapTracks(cursor) }

    /**
     * Binds the artist id as the first selection argument, ahead of the shared filter arguments.
     */
    override fun getTracksByArtist(artistMediaId: String): List<LocalTrack> {
        val selection = TrackSelection.ArtistTracksSelection(artistMediaId)

        return context.contentResolver
            .query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                trackConverter.columns,
                selection.selection,
                selection.selectionArgs,
                TRACK_SORT_ORDER,
            )
            .use { cursor -> trackConverter.mapTracks(cursor) }
    }

    override fun getAllTracks(): List<LocalTrack> = context.contentResolver
        .query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            trackConverter.columns,
            TrackSelection.AllTracksSelection.selection,
            TrackSelection.AllTracksSelection.selectionArgs,
            TRACK_SORT_ORDER,
        )
        .use { cursor -> trackConverter.mapTracks(cursor) }

    override fun getTracksByAlbum(albumMediaId: String): List<LocalTrack> {
        val selection = TrackSelection.AlbumTracksSelection(albumMediaId)

        return context.contentResolver
            .query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                trackConverter.columns,
                selection.selection,
                selection.selectionArgs,
                ALBUM_TRACK_SORT_ORDER,
            )
            .use { cursor -> trackConverter.mapTracks(cursor) }
    }

    private companion object {
        /**
         * Sorting by ALBUM_ID first keeps each album's tracks together, and track number decides
         * within an album. For example, album 7's tracks 1 and 2 come before album 9's track 1.
         */
        const val TRACK_SORT_ORDER =
            "${MediaStore.Audio.Media.ALBUM_ID} ASC, " +
                "${MediaStore.Audio.Media.TRACK} ASC"

        /**
         * Within one album the album id is constant, so only the track number orders the rows.
         */
        const val ALBUM_TRACK_SORT_ORDER = "${MediaStore.Audio.Media.TRACK} ASC"
    }
}
