package fm.awa.liverpool.testing.collection

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import org.robolectric.Robolectric

/**
 * The device's media store for the device music tests: rows inserted through the content resolver
 * are kept per table, and a query on a table answers all its rows, with the columns it asks for.
 */
object DeviceMusicSteps {

    class MediaStoreProvider : ContentProvider() {
        private val rows = mutableMapOf<Uri, MutableList<ContentValues>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.getOrPut(uri) { mutableListOf() } += ContentValues(values)
            return Uri.withAppendedPath(uri, values?.getAsString(MediaStore.Audio.Media._ID))
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.Audio.Media._ID)
            return MatrixCursor(columns).apply { rows[uri].orEmpty().forEach { row -> addRow(columns.map { row.get(it) }) } }
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Sets up the media store, before the program starts. */
    fun install() {
        Robolectric.buildContentProvider(MediaStoreProvider::class.java).create(MediaStore.AUTHORITY)
    }

    /** Puts a music file on the device: a row of the media store's audio table and one of its artists table. */
    fun addTrack(id: Long, title: String, album: String, artist: String) {
        val values = ContentValues().apply {
            put(MediaStore.Audio.Media._ID, id)
            put(MediaStore.Audio.Media.TITLE, title)
            put(MediaStore.Audio.Media.ALBUM_ID, id * 10)
            put(MediaStore.Audio.Media.ALBUM, album)
            put(MediaStore.Audio.Media.ARTIST_ID, id * 100)
            put(MediaStore.Audio.Media.ARTIST, artist)
            put(MediaStore.Audio.Media.DURATION, 180_000L)
            put(MediaStore.Audio.Media.TRACK, 1)
            put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
            put(MediaStore.Audio.Media.YEAR, 2020)
            put(MediaStore.Audio.Media.IS_MUSIC, 1)
        }
        val resolver = JobsAHarness.app.contentResolver
        resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        resolver.insert(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Artists._ID, id * 100)
            put(MediaStore.Audio.Artists.ARTIST, artist)
            put(MediaStore.Audio.Artists.NUMBER_OF_ALBUMS, 1)
            put(MediaStore.Audio.Artists.NUMBER_OF_TRACKS, 1)
        })
    }
}

