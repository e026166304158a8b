/*
 * Room migration from version 2 to 3 that changes offline_track rows with api_version 0 to 2.
 */
package app.offline.migration

import android.content.ContentValues
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration2To3 : Migration(2, 3) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.i("Offline SQLiteDatabase will be upgraded from 2 to 3.")

        val values = ContentValues()
        values.put("api_version", 2)

        // Rows holding 1, the default from the 1-to-2 migration, stay unchanged; only 0 becomes 2,
        // and the changed-row count is logged.
        val count = db.update("offline_track", 5, values, "api_version = ?", arrayOf("0"))
        Timber.d("Update api_version 0 to 2 on offline_track. Modified rows [%d]", count)

        Timber.i("Offline SQLiteDatabase has been upgraded from 2 to 3.")
    }

}
