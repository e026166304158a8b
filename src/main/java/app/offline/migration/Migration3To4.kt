/*
 * Room migration from version 3 to 4. It adds offline_user, indexes offline_playlist by user_id
 * and writes the current user's id into the user's own playlists.
 */
package app.offline.migration

import android.content.ContentValues
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.deviceconfig.DeviceConfigProvider
import timber.log.Timber

class Migration3To4(private val deviceConfigQuery: DeviceConfigProvider) : Migration(3, 4) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.i("Offline SQLiteDatabase will be upgraded from 3 to 4.")

        db.execSQL("CREATE TABLE offline_user (id TEXT PRIMARY KEY, name TEXT, updated_at INTEGER)")

        db.execSQL("CREATE INDEX offline_playlist_idx1 ON offline_playlist(user_id)")

        // When there is no device config or no user id, the playlist update is skipped and rows
        // keep their empty user_id.
        deviceConfigQuery.get()?.userId?.let { myUserId ->
            val values = ContentValues()
            values.put("user_id", myUserId)

            // Only rows with an empty user_id and from_myplaylist set to 1 get the id.
            val count = db.update("offline_playlist", 5, values, "user_id = ? AND from_myplaylist = ?", arrayOf("", "1"))
            Timber.d("Set my userId into offline_playlist. [%d]", count)
        }

        Timber.i("Offline SQLiteDatabase has been upgraded from 3 to 4.")
    }

}
