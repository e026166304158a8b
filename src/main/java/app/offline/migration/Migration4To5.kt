/*
 * Room migration from version 4 to 5. It creates four empty single-column tables, keyed by
 * playlist or track id, for pending offline additions and deletions.
 */
package app.offline.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration4To5 : Migration(4, 5) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.i("Offline SQLiteDatabase will be upgraded from 4 to 5.")

        // Each primary key lets an id appear at most once per table.
        db.execSQL("CREATE TABLE pending_offline_added_playlist (playlist_id TEXT PRIMARY KEY)")
        db.execSQL("CREATE TABLE pending_offline_added_track (track_id TEXT PRIMARY KEY)")
        db.execSQL("CREATE TABLE pending_offline_deleted_playlist (playlist_id TEXT PRIMARY KEY)")
        db.execSQL("CREATE TABLE pending_offline_deleted_track (track_id TEXT PRIMARY KEY)")

        Timber.i("Offline SQLiteDatabase has been upgraded from 4 to 5.")
    }

}
