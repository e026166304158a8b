/*
 * A Room migration from schema 8 to 9 that adds order_in_album to offline_track, with a default of
 * 999, and then fills it with each track's position in its album's track list from Realm. The
 * column is added outside the try, so the schema change always happens. A failure while filling is
 * logged, and any tracks not yet updated keep 999.
 */
package app.offline.migration

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil

class TrackOrderMigration8To9(private val realmUtil: RealmUtil) : Migration(8, 9) {
    companion object;

    override fun migrate(db: SupportSQLiteDatabase) {
        addOrderInAlbumColumn(db)
        try {
            assignTrackOrderInAlbum(db)
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    private fun addOrderInAlbumColumn(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE offline_track ADD COLUMN order_in_album INTEGER NOT NULL DEFAULT 999")
    }

    private fun assignTrackOrderInAlbum(db: SupportSQLiteDatabase) {
        // This maps each album id to its track ids. The query's album_id order decides the
        // iteration order.
        val trackIds = LinkedHashMap<String, MutableList<String>>()

        db.query("SELECT id, album_id FROM offline_track ORDER BY album_id").use { cursor ->
            while (cursor.moveToNext()) {
                val albumId = cursor.getString(cursor.getColumnIndex("album_id"))
                val trackId = cursor.getString(cursor.getColumnIndex("id"))
                // add returns a non-null Boolean when the album already has a list, so null means
                // this is the album's first track.
                if (trackIds[albumId]?.add(trackId) == null) {
                    trackIds[albumId] = mutableListOf(trackId)
                }
            }
        }

        trackIds.forEach { (albumId, trackIds) ->
            val albumTrackIds = findAlbumTrackIds(albumId) ?: return@forEach
            trackIds.forEach { trackId ->
                // Tracks not found in the album keep the default order 999
                val orderInAlbum = albumTrackIds.indexOf(trackId).takeIf { it >= 0 } ?: 999
                val values = ContentValues().apply {
                    put("order_in_album", orderInAlbum)
                }
                db.update("offline_track", SQLiteDatabase.CONFLICT_ROLLBACK, values, "id = ?", arrayOf(trackId))
            }
        }
    }

    private fun findAlbumTrackIds(albumId: String): List<String>? {
        return realmUtil.withRealm { realm ->
            RealmQueries.findFirstByField(realm, "albumId", albumId, AlbumAppearedPlaylistsCache::class.java)?.playlists?.map { it.trackId }
        }
    }
}
