/*
 * Builds an album-with-tracks result from two MediaStore queries: one confirms the album id exists
 * in the albums table, and the second fetches that album's music rows from the media table ordered
 * by track number. The album query projects only the id, so the result carries nothing but the id
 * and the track list.
 */
package app.library.mediastore

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.data.realm.getLongColumn
import f.a.e.j1.localquery.TrackCursorMapper
import app.local.library.model.LocalAlbumTracks
import app.local.library.model.LocalTrack

/** Reads album track rows directly from MediaStore. */
internal class MediaStoreAlbumDetailSource(
    private val context: Context,
    private val trackConverter: TrackCursorMapper,
) : AlbumDetailSource {
    /**
     * Returns null when no album row matches. The track query is keyed by album.id, the id string
     * read back from MediaStore, rather than by the raw argument.
     */
    override fun findAlbumWithTracks(albumMediaId: String): LocalAlbumTracks? {
        val album = queryAlbum(albumMediaId)
            ?: return null
        val tracks = loadTracks(album.id)

        return album.copy(tracks = tracks)
    }

    private fun queryAlbum(albumId: String): LocalAlbumTracks? = context.contentResolver
        .query(
            MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
            PROJECTION,
            "${MediaStore.Audio.Albums._ID} = ?",
            arrayOf(albumId),
            null,
        )
        ?.use { cursor ->
            cursor.readAlbums()
        }
        .orEmpty()
        .firstOrNull()

    /**
     * Filtering, including the music and WMA exclusions, comes from AlbumTracksSelection, while
     * the columns and row mapping both come from trackConverter, which keeps the projection and
     * the mapper in step.
     */
    fun loadTracks(albumId: String): List<LocalTrack> {
        val selection = TrackSelection.AlbumTracksSelection(albumId)
        return context.contentResolver
            .query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                trackConverter.columns,
                selection.selection,
                selection.selectionArgs,
                "${MediaStore.Audio.Media.TRACK} ASC",
            )
            .use { cursor -> trackConverter.mapTracks(cursor) }
    }

    /**
     * Each row becomes an album with an empty track list, and findAlbumWithTracks fills the tracks
     * in afterwards.
     */
    fun Cursor.readAlbums(): List<LocalAlbumTracks> {
        val albums = mutableListOf<LocalAlbumTracks>()

        while (moveToNext()) {
            val albumId = getLongColumn(MediaStore.Audio.Albums._ID)

            albums += LocalAlbumTracks(
                id = albumId.toString(),
                tracks = emptyList(),
            )
        }

        return albums
    }

    private companion object {
        val PROJECTION = arrayOf(
            MediaStore.Audio.Albums._ID,
        )
    }
}
