/*
 * Turns MediaStore playlists into LocalPlaylist values with their member tracks filled in.
 * Playlist rows are read first with an empty track list; loadPlaylistTracks then queries the
 * members table for each playlist id, and a copy takes those tracks. Playlists whose member query
 * yields no tracks are dropped, both from the list and from the single lookup. Member rows are
 * mapped here rather than through a shared track mapper, so no music or WMA filtering applies to
 * them.
 */
package app.library.mediastore

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.data.realm.getIntColumn
import app.data.realm.getLongColumn
import app.data.realm.getStringColumn
import f.a.e.j1.localquery.AlbumArtUris
import app.local.library.model.LocalPlaylist
import app.local.library.model.LocalTrack
import java.util.concurrent.TimeUnit

/** Reads playlist rows and playlist-member tracks directly from MediaStore. */
@Suppress("TooManyFunctions")
internal class MediaStorePlaylistSource(private val context: Context) : PlaylistSource {
    /**
     * Null covers two cases: no playlist row has this id, or the playlist's members query returns
     * nothing. Callers therefore cannot tell an empty playlist from a missing one.
     */
    @Suppress("ReturnCount")
    override fun findPlaylist(playlistMediaId: String): LocalPlaylist? {
        val playlist = queryPlaylist(playlistMediaId)
            ?: return null
        val tracks = loadPlaylistTracks(playlist.id)

        if (tracks.isEmpty()) {
            return null
        }

        return playlist.copy(tracks = tracks)
    }

    /**
     * Playlists are sorted newest first by DATE_ADDED, and mapNotNull keeps that order while
     * dropping empty playlists. Each playlist costs one extra members query, so three playlists
     * mean four queries in total.
     */
    override fun getAllPlaylists(): List<LocalPlaylist> = context.contentResolver
        .query(
            MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
            PLAYLIST_PROJECTION,
            null,
            null,
            "${MediaStore.Audio.Playlists.DATE_ADDED} DESC",
        )
        ?.use { cursor ->
            cursor.readPlaylists()
        }
        .orEmpty()
        .mapNotNull { playlist ->
            val tracks = loadPlaylistTracks(playlist.id)

            playlist.copy(tracks = tracks)
                .takeIf { tracks.isNotEmpty() }
        }

    private fun queryPlaylist(playlistId: String): LocalPlaylist? = context.contentResolver
        .query(
            MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
            PLAYLIST_PROJECTION,
            "${MediaStore.Audio.Playlists._ID} = ?",
            arrayOf(playlistId),
            null,
        )
        ?.use { cursor ->
            cursor.readPlaylists()
        }
        .orEmpty()
        .firstOrNull()

    /**
     * playlistId must parse as a Long for the members content URI, so a non-numeric id throws
     * NumberFormatException. Rows come back in ascending PLAY_ORDER, and a null cursor gives an
     * empty list.
     */
    fun loadPlaylistTracks(playlistId: String): List<LocalTrack> = context.contentResolver
        .query(
            MediaStore.Audio.Playlists.Members.getContentUri(
                MediaStore.VOLUME_EXTERNAL,
                playlistId.toLong(),
            ),
            PLAYLIST_TRACK_PROJECTION,
            null,
            null,
            "${MediaStore.Audio.Playlists.Members.PLAY_ORDER} ASC",
        )
        ?.use { cursor ->
            cursor.readPlaylistTracks()
        }
        .orEmpty()

    /**
     * Missing names become empty strings, and createdAt holds the DATE_ADDED value without
     * conversion.
     */
    fun Cursor.readPlaylists(): List<LocalPlaylist> {
        val playlists = mutableListOf<LocalPlaylist>()

        while (moveToNext()) {
            val playlistId = getLongColumn(MediaStore.Audio.Playlists._ID)

            playlists += LocalPlaylist(
                id = playlistId.toString(),
                name = getStringColumn(MediaStore.Audio.Playlists.NAME)
                    .orEmpty(),
                createdAt = getLongColumn(MediaStore.Audio.Playlists.DATE_ADDED),
                tracks = emptyList(),
            )
        }

        return playlists
    }

    /**
     * Each member row becomes a track keyed by AUDIO_ID, the id of the audio file, rather than by
     * the member row's own _ID. This makes the content URI point at the file in the media table.
     */
    @Suppress("LongMethod")
    fun Cursor.readPlaylistTracks(): List<LocalTrack> {
        val tracks = mutableListOf<LocalTrack>()

        while (moveToNext()) {
            val albumId = getLongColumn(MediaStore.Audio.Playlists.Members.ALBUM_ID)
            val id = getLongColumn(MediaStore.Audio.Playlists.Members.AUDIO_ID)

            // Duration is converted from milliseconds to whole seconds by truncation, so 215999 ms
            // becomes 215. Artwork is built from the album id, and missing text columns become
            // empty strings.
            tracks += LocalTrack(
                id = id.toString(),
                name = getStringColumn(MediaStore.Audio.Playlists.Members.TITLE)
                    .orEmpty(),
                trackNumber = getIntColumn(MediaStore.Audio.Playlists.Members.TRACK),
                playbackTime = TimeUnit.MILLISECONDS.toSeconds(
                    getLongColumn(MediaStore.Audio.Playlists.Members.DURATION),
                ).toInt(),
                audioContentUri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    id,
                ),
                artworkUri = AlbumArtUris.buildAlbumArtUri(albumId),
                mimeType = getStringColumn(MediaStore.Audio.Playlists.Members.MIME_TYPE)
                    .orEmpty(),
                year = getIntColumn(MediaStore.Audio.Playlists.Members.YEAR),
                albumMediaId = albumId.toString(),
                albumName = getStringColumn(MediaStore.Audio.Playlists.Members.ALBUM)
                    .orEmpty(),
                artistMediaId = getLongColumn(MediaStore.Audio.Playlists.Members.ARTIST_ID).toString(),
                artistName = getStringColumn(MediaStore.Audio.Playlists.Members.ARTIST)
                    .orEmpty(),
            )
        }

        return tracks
    }

    private companion object {
        val PLAYLIST_PROJECTION = arrayOf(
            MediaStore.Audio.Playlists._ID,
            MediaStore.Audio.Playlists.NAME,
            MediaStore.Audio.Playlists.DATE_ADDED,
        )

        /**
         * Every column that readPlaylistTracks reads by name is listed here, so any new field read
         * there needs its column added.
         */
        val PLAYLIST_TRACK_PROJECTION = arrayOf(
            MediaStore.Audio.Playlists.Members._ID,
            MediaStore.Audio.Playlists.Members.PLAYLIST_ID,
            MediaStore.Audio.Playlists.Members.AUDIO_ID,
            MediaStore.Audio.Playlists.Members.PLAY_ORDER,
            MediaStore.Audio.Playlists.Members.TITLE,
            MediaStore.Audio.Playlists.Members.ALBUM_ID,
            MediaStore.Audio.Playlists.Members.ALBUM,
            MediaStore.Audio.Playlists.Members.ARTIST_ID,
            MediaStore.Audio.Playlists.Members.ARTIST,
            MediaStore.Audio.Playlists.Members.DURATION,
            MediaStore.Audio.Playlists.Members.TRACK,
            MediaStore.Audio.Playlists.Members.MIME_TYPE,
            MediaStore.Audio.Playlists.Members.YEAR,
        )
    }
}
