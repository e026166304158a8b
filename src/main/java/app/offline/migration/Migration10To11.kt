/*
 * Room migration from version 10 to 11 that adds a support_key_api_version column to
 * download_track.
 */
package app.offline.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration10To11 : Migration(10, 11) {

    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.i("Offline SQLiteDatabase will be upgraded from 10 to 11.")
        database.execSQL("ALTER TABLE download_track ADD COLUMN support_key_api_version INTEGER NOT NULL DEFAULT 0")
        // Existing rows are set to 4, while rows inserted later without this column get the
        // default 0.
        database.execSQL("UPDATE download_track SET support_key_api_version = 4")
        Timber.i("Offline SQLiteDatabase has been upgraded from 10 to 11.")
    }

}
