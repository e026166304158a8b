/*
 * Walks album cursors row by row into LocalAlbum objects, reading each column by name and deriving
 * the artwork URI from the album id. The list methods read forward from the cursor's current
 * position with moveToNext. None of the methods closes the cursor.
 */
package f.a.e.j1.localquery

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.data.realm.getIntColumn
import app.data.realm.getLongColumn
import app.data.realm.getStringColumn
import app.local.library.model.LocalAlbum

internal class AlbumCursorMapperImpl : AlbumCursorMapper {

    override fun mapAlbums(cursor: Cursor): List<LocalAlbum> {
        val albums = mutableListOf<LocalAlbum>()
        // An empty cursor yields an empty list, and null album or artist names become empty
        // strings.
        while (cursor.moveToNext()) {
            // Reads _ID, so the cursor must come from a query that includes that column, such as
            // legacyProjection.
            val albumId = cursor.getLongColumn(MediaStore.Audio.Albums._ID)

            albums.add(
                LocalAlbum(
                    id = albumId.toString(),
                    name = cursor.getStringColumn(MediaStore.Audio.Albums.ALBUM).orEmpty(),
                    artistName = cursor.getStringColumn(MediaStore.Audio.Albums.ARTIST).orEmpty(),
                    artworkUri = AlbumArtUris.buildAlbumArtUri(albumId),
                    numberOfTracks = cursor.getIntColumn(MediaStore.Audio.Albums.NUMBER_OF_SONGS),
                    lastYear = cursor.getIntColumn(MediaStore.Audio.Albums.LAST_YEAR)
                )
            )
        }
        return albums
    }

    override fun mapAlbumsByArtist(cursor: Cursor): List<LocalAlbum> {
        val albums = mutableListOf<LocalAlbum>()
        while (cursor.moveToNext()) {
            // Reads albumIdColumn, which is album_id on API 29 and later and _ID before, matching
            // projection.
            val albumId = cursor.getLongColumn(AlbumCursorMapper.albumIdColumn)
            // Holds the number of this artist's songs on the album, for example 3 of an album's
            // 12.
            val tracks = cursor.getIntColumn(MediaStore.Audio.Albums.NUMBER_OF_SONGS_FOR_ARTIST)
            albums.add(
                LocalAlbum(
                    id = albumId.toString(),
                    name = cursor.getStringColumn(MediaStore.Audio.Albums.ALBUM).orEmpty(),
                    artistName = cursor.getStringColumn(MediaStore.Audio.Albums.ARTIST).orEmpty(),
                    artworkUri = AlbumArtUris.buildAlbumArtUri(albumId),
                    numberOfTracks = tracks,
                    lastYear = cursor.getIntColumn(MediaStore.Audio.Albums.LAST_YEAR)
                )
            )
        }
        return albums
    }

    override fun mapFirstAlbumArtUri(cursor: Cursor): Uri? {
        var uri: Uri? = null
        // moveToFirst rewinds regardless of the cursor's position, and an empty cursor leaves the
        // result null.
        if (cursor.moveToFirst()) {
            val albumId = cursor.getLongColumn(AlbumCursorMapper.albumIdColumn)
            uri = AlbumArtUris.buildAlbumArtUri(albumId)
        }
        return uri
    }
}
