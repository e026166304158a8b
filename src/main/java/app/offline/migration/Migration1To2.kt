/*
 * Room migration from version 1 to 2. It adds version columns to offline_track, creates
 * offline_artwork, empties every offline table and then starts deleting old audio files in the
 * background.
 */
package app.offline.migration

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.io.File

class Migration1To2(private val context: Context) : Migration(1, 2) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.i("Offline SQLiteDatabase will be upgraded from 1 to 2.")

        // Existing rows get api_version 1 from the default, and v1_id starts as null.
        db.execSQL("ALTER TABLE offline_track ADD COLUMN api_version INTEGER DEFAULT 1")
        db.execSQL("ALTER TABLE offline_track ADD COLUMN v1_id TEXT")

        db.execSQL("CREATE TABLE offline_artwork (album_id TEXT PRIMARY KEY, path TEXT, expires_at INTEGER)")

        // A null where clause deletes every row, so all downloaded metadata is cleared before the
        // version changes.
        db.delete("offline_track", null, null)
        db.delete("track", null, null)
        db.delete("album", null, null)
        db.delete("artist", null, null)
        db.delete("offline_playlist", null, null)
        db.delete("playlist_track_relation", null, null)
        db.delete("playlist_thumbnail", null, null)
        db.delete("offline_album", null, null)
        db.delete("offline_artist", null, null)

        // The deletion runs asynchronously and this call returns at once, so migrate can finish
        // before any file is deleted; the subscription is not kept.
        removeV1AudioFiles()

        Timber.i("Offline SQLiteDatabase has been upgraded from 1 to 2.")
    }

    private val downloadDirectoryName: String
        get() {
            // For example, a resource value "x" gives a directory named "x_downloads" under
            // context.filesDir.
            val directoryName = context.getString(R.string.download_directory_name)
            return "${directoryName}_downloads"
        }

    private fun listV1AudioFiles(): List<File> {
        val directory = File(context.filesDir, downloadDirectoryName)
        return when {
            // listFiles can return null on an I/O error, which becomes an empty list. A missing
            // directory or a plain file also gives an empty list.
            directory.exists() && directory.isDirectory -> directory.listFiles()?.asList() ?: emptyList()
            else -> emptyList()
        }
    }

    // 旧 V1 の音源ファイルを IO スレッドで削除する.
    private fun removeV1AudioFiles() {
        // Listing and each deletion run on an IO thread. A failed delete just returns false, and
        // stream errors are only logged.
        Observable.fromCallable {
            listV1AudioFiles()
        }.subscribeOn(Schedulers.io())
            .flatMap {
                Observable.fromIterable(it)
            }.subscribe({ file ->
                file.delete()
            }, { error ->
                Timber.e(error)
            }, {
                Timber.i("Removing V1 audio files task has been completed.")
            })
    }

}
