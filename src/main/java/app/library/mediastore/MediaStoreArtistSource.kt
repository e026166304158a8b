/*
 * Maps rows from the MediaStore artists table into LocalArtist values, either for the whole table
 * or for a single id. Both queries share one projection and one cursor reader, and a null cursor
 * becomes an empty list or null.
 */
package app.library.mediastore

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.data.realm.getIntColumn
import app.data.realm.getLongColumn
import app.data.realm.getStringColumn
import app.local.library.model.LocalArtist

/** Reads artist rows directly from MediaStore. */
internal class MediaStoreArtistSource(private val context: Context) : ArtistSource {
    override fun getAllArtists(): List<LocalArtist> = context.contentResolver
        .query(
            MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
            PROJECTION,
            null,
            null,
            null,
        )
        ?.use { cursor ->
            cursor.readArtists()
        }
        .orEmpty()

    /**
     * The id is bound as a selection argument, and only the first matching row is kept.
     */
    override fun findArtist(artistMediaId: String): LocalArtist? = context.contentResolver
        .query(
            MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
            PROJECTION,
            "${MediaStore.Audio.Artists._ID} = ?",
            arrayOf(artistMediaId),
            null,
        )
        ?.use { cursor ->
            cursor.readArtists()
        }
        .orEmpty()
        .firstOrNull()

    /**
     * Reads rows in cursor order. A missing artist name becomes an empty string, while the album
     * and track counts are taken as MediaStore reports them.
     */
    fun Cursor.readArtists(): List<LocalArtist> {
        val artists = mutableListOf<LocalArtist>()

        while (moveToNext()) {
            val artistId = getLongColumn(MediaStore.Audio.Artists._ID)

            artists += LocalArtist(
                id = artistId.toString(),
                name = getStringColumn(MediaStore.Audio.Artists.ARTIST)
                    .orEmpty(),
                numberOfAlbums = getIntColumn(MediaStore.Audio.Artists.NUMBER_OF_ALBUMS),
                numberOfTracks = getIntColumn(MediaStore.Audio.Artists.NUMBER_OF_TRACKS),
            )
        }

        return artists
    }

    /**
     * readArtists reads exactly these four columns by name, so any column added there must also be
     * added here.
     */
    private companion object {
        val PROJECTION = arrayOf(
            MediaStore.Audio.Artists._ID,
            MediaStore.Audio.Artists.ARTIST,
            MediaStore.Audio.Artists.NUMBER_OF_ALBUMS,
            MediaStore.Audio.Artists.NUMBER_OF_TRACKS,
        )
    }
}
