/*
 * Serves album lists and lookups through AlbumCursorMapper. It uses the mapper's legacy projection
 * for the albums table and its other projection for the per-artist albums table. A null cursor
 * from the resolver becomes an empty list or null.
 */
package app.library.mediastore

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import f.a.e.j1.localquery.AlbumCursorMapper
import app.local.library.model.LocalAlbum

/** Reads album rows in albums or album-artist scope and never joins track data. */
internal class MediaStoreAlbumSource(
    private val context: Context,
    private val albumConverter: AlbumCursorMapper,
) : LocalAlbumSource {
    override fun getAllAlbums(): List<LocalAlbum> = context.contentResolver
        .query(
            MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
            AlbumCursorMapper.legacyProjection,
            null,
            null,
            null,
        )
        ?.use { cursor -> albumConverter.mapAlbums(cursor) }
        .orEmpty()

    override fun findAlbum(albumMediaId: String): LocalAlbum? = context.contentResolver
        .query(
            MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
            AlbumCursorMapper.legacyProjection,
            "${MediaStore.Audio.Albums._ID} = ?",
            arrayOf(albumMediaId),
            null,
        )
        ?.use { cursor -> albumConverter.mapAlbums(cursor) }
        .orEmpty()
        .firstOrNull()

    /**
     * The artist id must parse as a Long to build the per-artist content URI, so a non-numeric id
     * such as "abc" throws NumberFormatException before any query runs.
     */
    override fun findAlbumsByArtist(artistMediaId: String): List<LocalAlbum> = context.contentResolver
        .query(
            MediaStore.Audio.Artists.Albums.getContentUri(
                MediaStore.VOLUME_EXTERNAL,
                artistMediaId.toLong(),
            ),
            AlbumCursorMapper.projection,
            null,
            null,
            null,
        )
        ?.use { cursor -> albumConverter.mapAlbumsByArtist(cursor) }
        .orEmpty()

    /**
     * Runs the same per-artist query as findAlbumsByArtist but hands the cursor to
     * mapFirstAlbumArtUri, so the artwork comes from that mapper's choice among the artist's
     * albums. A null cursor yields null.
     */
    override fun getArtistArtUri(artistMediaId: String): Uri? = context.contentResolver
        .query(
            MediaStore.Audio.Artists.Albums.getContentUri(
                MediaStore.VOLUME_EXTERNAL,
                artistMediaId.toLong(),
            ),
            AlbumCursorMapper.projection,
            null,
            null,
            null,
        )
        ?.use { cursor -> albumConverter.mapFirstAlbumArtUri(cursor) }
}
