/*
 * Declares how MediaStore album cursors become LocalAlbum lists, and fixes the column sets a query
 * must request so the mapper can read them by name. legacyProjection fits mapAlbums, which reads
 * _ID and the total song count. projection fits mapAlbumsByArtist and mapFirstAlbumArtUri, which
 * read the SDK-dependent id column and per-artist counts.
 */
package f.a.e.j1.localquery

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.local.library.model.LocalAlbum

internal interface AlbumCursorMapper {

    fun mapAlbums(cursor: Cursor): List<LocalAlbum>
    // numberOfTracks には numsongs_by_artist カラムの値を設定する
    fun mapAlbumsByArtist(cursor: Cursor): List<LocalAlbum>
    // リストの先頭のアルバムのジャケットURIを取得する
    fun mapFirstAlbumArtUri(cursor: Cursor): Uri?

    companion object AlbumColumns {

        // mapAlbums reads _ID and NUMBER_OF_SONGS, so the query it maps must include these
        // columns.
        val legacyProjection =
            arrayOf(
                MediaStore.Audio.Albums._ID, // ID
                MediaStore.Audio.Albums.ALBUM, // アルバム名
                MediaStore.Audio.Albums.ARTIST, // アーティスト名
                MediaStore.Audio.Albums.NUMBER_OF_SONGS, // track の数
                MediaStore.Audio.Albums.LAST_YEAR // 最後のリリース年
            )

        // Android 10 (API 29) 以降は album_id カラムをアルバムIDとして使う
        val albumIdColumn: String =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) MediaStore.Audio.AudioColumns.ALBUM_ID else MediaStore.Audio.Albums._ID

        // The first entry depends on the running SDK, and the track count is per artist rather
        // than the album total.
        val projection =
            arrayOf(
                albumIdColumn, // アルバムID
                MediaStore.Audio.Albums.ALBUM, // アルバム名
                MediaStore.Audio.Albums.ARTIST, // アーティスト名
                MediaStore.Audio.Albums.NUMBER_OF_SONGS_FOR_ARTIST, // アーティストごとの track の数
                MediaStore.Audio.Albums.LAST_YEAR // 最後のリリース年
            )
    }
}
