/*
 * Turns MediaStore audio rows into LocalTrack values, with columns serving as the projection so
 * every field mapTracks reads is present. Each row gets a playable content URI built from the
 * track id and an artwork URI built from the album id. Durations are cut to whole seconds. A null
 * cursor and an empty one both give an empty list, and the cursor is read forward and not closed
 * here.
 */
package f.a.e.j1.localquery

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import app.data.realm.getIntColumn
import app.data.realm.getLongColumn
import app.data.realm.getStringColumn
import app.local.library.model.LocalTrack
import java.util.concurrent.TimeUnit

internal class TrackCursorMapperImpl : TrackCursorMapper {

    override val columns =
        arrayOf(
            MediaStore.Audio.Media._ID, // ID
            MediaStore.Audio.Media.TITLE, // タイトル (title)
            MediaStore.Audio.Media.ALBUM_ID, // アルバムID
            MediaStore.Audio.Media.ALBUM, // アルバム名
            MediaStore.Audio.Media.ARTIST_ID, // アーティストID
            MediaStore.Audio.Media.ARTIST, // アーティスト名
            MediaStore.Audio.Media.DURATION, // 再生時間(ミリ秒)
            MediaStore.Audio.Media.TRACK, // トラックナンバー
            MediaStore.Audio.Media.MIME_TYPE, // MIME type
            MediaStore.Audio.Media.YEAR // 公開年
        )

    override fun mapTracks(cursor: Cursor?): List<LocalTrack> {
        val tracks = cursor?.let { trackCursor ->
            val list = mutableListOf<LocalTrack>()
            // Starts from the cursor's current position, so only a fresh or rewound cursor covers
            // every row.
            while (trackCursor.moveToNext()) {
                val albumId = trackCursor.getLongColumn(MediaStore.Audio.Media.ALBUM_ID)
                val trackId = trackCursor.getLongColumn(MediaStore.Audio.Media._ID)

                // Duration is truncated, e.g. 215900 ms gives 215 seconds, and the track and
                // artist ids are stored as strings, while null texts become empty.
                val localTrack =
                    LocalTrack(
                        id = trackId.toString(),
                        name = trackCursor.getStringColumn(MediaStore.Audio.Media.TITLE).orEmpty(),
                        trackNumber = trackCursor.getIntColumn(MediaStore.Audio.Media.TRACK),
                        playbackTime = TimeUnit.MILLISECONDS.toSeconds(
                                trackCursor.getLongColumn(MediaStore.Audio.Media.DURATION)
                            ).toInt(),
                        audioContentUri = ContentUris.withAppendedId(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                trackId
                            ),
                        artworkUri = AlbumArtUris.buildAlbumArtUri(albumId),
                        mimeType = trackCursor.getStringColumn(MediaStore.Audio.Media.MIME_TYPE).orEmpty(),
                        year = trackCursor.getIntColumn(MediaStore.Audio.Media.YEAR),
                        albumMediaId = albumId.toString(),
                        albumName = trackCursor.getStringColumn(MediaStore.Audio.Media.ALBUM).orEmpty(),
                        artistMediaId = trackCursor.getLongColumn(MediaStore.Audio.Media.ARTIST_ID).toString(),
                        artistName = trackCursor.getStringColumn(MediaStore.Audio.Media.ARTIST).orEmpty()
                    )

                list.add(localTrack)
            }
            list
        }
        // The fallback applies only when the cursor itself was null.
        return tracks ?: emptyList()
    }
}
