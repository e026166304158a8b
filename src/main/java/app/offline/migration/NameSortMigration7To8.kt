/*
 * A Room migration from schema 7 to 8 that adds name-sort columns to the offline track, artist,
 * album and playlist tables, creates the offline_album_artist and offline_user tables, and then
 * fills all of them from Realm data. migrate applies every schema change first and only then runs
 * the fill steps, in three try groups inside one withRealm block. An exception in one group is
 * logged and stops only that group, so its rows keep the column defaults. Each fill step derives
 * its values the same way: it normalizes a name with KanaIndexHelper.normalizeSortKey, takes the
 * first character and maps that to a group and a row label. populateAlbumArtists reads the
 * artist_id values that updateAlbumNameSorts writes just before it in the same group.
 */
package app.offline.migration

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.album.detail.cache.AlbumDetailCache
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.discovery.model.ArtistEntity
import app.offline.di.KanaIndexHelper
import app.playback.track.PlaybackTrack
import f.a.e.i3.user.model.UserProfileEntity
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.offline.dto.OfflineAlbumNameSortMigrationInfo

class NameSortMigration7To8(private val realmUtil: RealmUtil) : Migration(7, 8) {
    companion object;
    /**
     * The schema statements run outside any try, so a failing ALTER or CREATE aborts the
     * migration. Failures while filling data are only logged.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        addTrackNameSortColumns(db)
        addArtistNameSortColumns(db)
        addAlbumNameSortColumns(db)
        createAlbumArtistTable(db)
        addPlaylistNameSortColumns(db)
        createUserTable(db)

        realmUtil.withRealm {
            try {
                // If updateTrackNameSorts throws, updateArtistNameSorts is skipped because both
                // share one try. The album pair and the playlist pair behave the same way.
                updateTrackNameSorts(db)
                updateArtistNameSorts(db)
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
            try {
                updateAlbumNameSorts(db)
                populateAlbumArtists(db)
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
            try {
                updatePlaylistNameSorts(db)
                populateUsers(db)
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
        }
    }

    private fun addTrackNameSortColumns(db: SupportSQLiteDatabase) {
        // The defaults 99, '#' and ' ' are the values a row keeps when its fill step skips it or
        // fails. populateUsers writes the same three values explicitly for users it cannot find.
        db.execSQL("ALTER TABLE offline_track ADD COLUMN name_sort_category INTEGER NOT NULL DEFAULT 99")
        db.execSQL("ALTER TABLE offline_track ADD COLUMN name_sort_index TEXT NOT NULL DEFAULT '#'")
        db.execSQL("ALTER TABLE offline_track ADD COLUMN sortable_name TEXT NOT NULL DEFAULT ' '")
    }

    private fun addArtistNameSortColumns(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE offline_artist ADD COLUMN name_sort_category INTEGER NOT NULL DEFAULT 99")
        db.execSQL("ALTER TABLE offline_artist ADD COLUMN name_sort_index TEXT NOT NULL DEFAULT '#'")
        db.execSQL("ALTER TABLE offline_artist ADD COLUMN sortable_name TEXT NOT NULL DEFAULT ' '")
    }

    private fun addAlbumNameSortColumns(db: SupportSQLiteDatabase) {
        // artist_id NOT NULL なのでいったん空文字で追加
        db.execSQL("ALTER TABLE offline_album ADD COLUMN artist_id TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE offline_album ADD COLUMN name_sort_category INTEGER NOT NULL DEFAULT 99")
        db.execSQL("ALTER TABLE offline_album ADD COLUMN name_sort_index TEXT NOT NULL DEFAULT '#'")
        db.execSQL("ALTER TABLE offline_album ADD COLUMN sortable_name TEXT NOT NULL DEFAULT ' '")
    }

    private fun createAlbumArtistTable(db: SupportSQLiteDatabase) {
        // There is one row per distinct offline_album.artist_id, inserted by populateAlbumArtists.
        // downloaded_at holds the latest download time among that artist's albums.
        db.execSQL("""
            CREATE TABLE offline_album_artist (
                id TEXT PRIMARY KEY NOT NULL,
                downloaded_at INTEGER NOT NULL,
                name_sort_category INTEGER NOT NULL DEFAULT 99,
                name_sort_index TEXT NOT NULL DEFAULT '#',
                sortable_name TEXT NOT NULL DEFAULT ' '
            )
        """.trimIndent())
    }

    private fun addPlaylistNameSortColumns(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE offline_playlist ADD COLUMN name_sort_category INTEGER NOT NULL DEFAULT 99")
        db.execSQL("ALTER TABLE offline_playlist ADD COLUMN name_sort_index TEXT NOT NULL DEFAULT '#'")
        db.execSQL("ALTER TABLE offline_playlist ADD COLUMN sortable_name TEXT NOT NULL DEFAULT ' '")
    }

    private fun createUserTable(db: SupportSQLiteDatabase) {
        // There is one row per distinct offline_playlist.user_id, inserted by populateUsers. name
        // has no default, so every insert must supply it.
        db.execSQL("""
            CREATE TABLE offline_user (
                id TEXT PRIMARY KEY NOT NULL,
                name TEXT NOT NULL,
                name_sort_category INTEGER NOT NULL DEFAULT 99,
                name_sort_index TEXT NOT NULL DEFAULT '#',
                sortable_name TEXT NOT NULL DEFAULT ' '
            )
        """.trimIndent())
    }

    private fun updateTrackNameSorts(db: SupportSQLiteDatabase) {
        // Only the id comes from SQLite. The name is the title of the PlaybackTrack with that id
        // in Realm. Tracks with no Realm record or a null title are skipped and keep the defaults.
        db.query("SELECT id FROM offline_track").use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex("id"))
                val name = realmUtil.withRealm { RealmQueries.findFirstById(it, id, PlaybackTrack::class.java)?.title }
                if (name == null) continue
                val normalizedName = KanaIndexHelper.normalizeSortKey(name)
                val firstChar = KanaIndexHelper.firstChar(normalizedName)
                val category = KanaIndexHelper.getIndexGroup(firstChar)
                val categoryIndex = KanaIndexHelper.toRowLabel(firstChar)
                val values = ContentValues().apply {
                    put("name_sort_category", category)
                    put("name_sort_index", categoryIndex)
                    put("sortable_name", normalizedName)
                }
                // The update matches at most the one row with this primary key. A constraint error
                // is thrown out of this method and ends its try group in migrate.
                db.update("offline_track", SQLiteDatabase.CONFLICT_ROLLBACK, values, "id = ?", arrayOf(id))
            }
        }
    }

    private fun updateArtistNameSorts(db: SupportSQLiteDatabase) {
        db.query("SELECT id FROM offline_artist").use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex("id"))
                // The elvis with continue skips artists that are missing from Realm or have a null
                // name, leaving their defaults in place.
                val name = realmUtil.withRealm { RealmQueries.findFirstById(it, id, ArtistEntity::class.java)?.getName() } ?: continue
                val normalizedName = KanaIndexHelper.normalizeSortKey(name)
                val firstChar = KanaIndexHelper.firstChar(normalizedName)
                val category = KanaIndexHelper.getIndexGroup(firstChar)
                val categoryIndex = KanaIndexHelper.toRowLabel(firstChar)
                val values = ContentValues().apply {
                    put("name_sort_category", category)
                    put("name_sort_index", categoryIndex)
                    put("sortable_name", normalizedName)
                }
                db.update("offline_artist", SQLiteDatabase.CONFLICT_ROLLBACK, values, "id = ?", arrayOf(id))
            }
        }
    }

    private fun updateAlbumNameSorts(db: SupportSQLiteDatabase) {
        db.query("SELECT id FROM offline_album").use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex("id"))
                // Returns null only when no AlbumDetailCache exists for the id; such albums are
                // skipped. Otherwise it builds the migration info, filling the artist id and name
                // from ownerInfo when it is present.
                val album = realmUtil.withRealm {
                    val albumDetail = RealmQueries.findFirstById(it, id, AlbumDetailCache::class.java)
                    var ret: OfflineAlbumNameSortMigrationInfo? = null
                    if (albumDetail != null) {
                        val owner = albumDetail.ownerInfo
                        if (owner != null) {
                            ret = OfflineAlbumNameSortMigrationInfo(
                                albumDetail.albumId,
                                albumDetail.title,
                                owner.getId(),
                                owner.getName()
                            )
                        }
                        // ret is still null here only when ownerInfo was null, because the owner
                        // branch always assigns it. The artist fields then become empty strings.
                        if (ret == null) {
                            ret = OfflineAlbumNameSortMigrationInfo(
                                albumDetail.albumId,
                                albumDetail.title,
                                "",
                                ""
                            )
                        }
                    }
                    ret
                }

                if (album == null) continue
                // The sort key comes from the info's name field, while artist_id comes from the
                // owner id.
                val normalizedName = KanaIndexHelper.normalizeSortKey(album.name)
                val firstChar = KanaIndexHelper.firstChar(normalizedName)
                val category = KanaIndexHelper.getIndexGroup(firstChar)
                val categoryIndex = KanaIndexHelper.toRowLabel(firstChar)
                val values = ContentValues().apply {
                    put("artist_id", album.artistId)
                    put("name_sort_category", category)
                    put("name_sort_index", categoryIndex)
                    put("sortable_name", normalizedName)
                }
                db.update("offline_album", SQLiteDatabase.CONFLICT_ROLLBACK, values, "id = ?", arrayOf(id))
            }
        }
    }

    private fun populateAlbumArtists(db: SupportSQLiteDatabase) {
        // Grouping keeps one row per artist with the newest download time. For example, albums by
        // artist A downloaded at 100 and 250 yield a single row (A, 250). All albums whose
        // artist_id is '' fall into one group, so that group yields one row with id ''.
        db.query("SELECT artist_id, MAX(downloaded_at) as downloaded_at FROM offline_album GROUP BY artist_id").use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex("artist_id"))
                val downloadedAt = cursor.getLong(cursor.getColumnIndex("downloaded_at"))
                // The artist name is looked up in Realm by the grouped artist id. A missing artist
                // yields null and falls back to the blank key below.
                val artistName = realmUtil.withRealm { RealmQueries.findFirstById(it, id, ArtistEntity::class.java)?.getName() }
                // Artists missing from Realm keep the blank default sortable name
                val normalizedName = artistName?.let { KanaIndexHelper.normalizeSortKey(it) } ?: " "
                val firstChar = KanaIndexHelper.firstChar(normalizedName)
                val category = KanaIndexHelper.getIndexGroup(firstChar)
                val categoryIndex = KanaIndexHelper.toRowLabel(firstChar)
                val values = ContentValues().apply {
                    put("id", id)
                    put("downloaded_at", downloadedAt)
                    put("name_sort_category", category)
                    put("name_sort_index", categoryIndex)
                    put("sortable_name", normalizedName)
                }
                // GROUP BY makes each id unique within this run, so these inserts do not repeat a
                // primary key.
                db.insert("offline_album_artist", SQLiteDatabase.CONFLICT_ROLLBACK, values)
            }
        }
    }

    private fun updatePlaylistNameSorts(db: SupportSQLiteDatabase) {
        db.query("SELECT id, name, user_id FROM offline_playlist").use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex("id"))
                // Playlist names are read from the table's own name column, with no Realm lookup.
                val name = KanaIndexHelper.normalizeSortKey(cursor.getString(cursor.getColumnIndex("name")))
                val firstChar = KanaIndexHelper.firstChar(name)
                val category = KanaIndexHelper.getIndexGroup(firstChar)
                val categoryIndex = KanaIndexHelper.toRowLabel(firstChar)
                val values = ContentValues().apply {
                    put("name_sort_category", category)
                    put("name_sort_index", categoryIndex)
                    put("sortable_name", name)
                }
                db.update("offline_playlist", SQLiteDatabase.CONFLICT_ROLLBACK, values, "id = ?", arrayOf(id))
            }
        }
    }

    private fun populateUsers(db: SupportSQLiteDatabase) {
        // DISTINCT makes each user id appear once, which matches the primary key of offline_user.
        db.query("SELECT DISTINCT user_id FROM offline_playlist").use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex("user_id"))
                // This is null both when the user is in neither Realm class and when the lookup
                // throws. Either case leads to the default row below.
                val name = findUserName(id)
                var values: ContentValues? = if (name == null) {
                    null
                } else {
                    // An empty name is stored as is but sorted as "GUEST"
                    val normalizedName = name.takeIf { it.isNotEmpty() }?.let { KanaIndexHelper.normalizeSortKey(it) } ?: "GUEST"
                    val firstChar = KanaIndexHelper.firstChar(normalizedName)
                    val category = KanaIndexHelper.getIndexGroup(firstChar)
                    val categoryIndex = KanaIndexHelper.toRowLabel(firstChar)
                    ContentValues().apply {
                        put("id", id)
                        put("name", name)
                        put("name_sort_category", category)
                        put("name_sort_index", categoryIndex)
                        put("sortable_name", normalizedName)
                    }
                }
                // Users missing from Realm get a row with the default sort values
                if (values == null) {
                    // A fresh ContentValues is built for users that were not found. It repeats the
                    // column defaults and sets name to "", since name has no default.
                    values = ContentValues()
                    timber.log.Timber.w("User is not found in Realm : $id")
                    values.put("id", id)
                    values.put("name", "")
                    values.put("name_sort_category", 99)
                    values.put("name_sort_index", "#")
                    values.put("sortable_name", " ")
                }

                db.insert("offline_user", SQLiteDatabase.CONFLICT_ROLLBACK, values)
            }
        }
    }

    private fun findUserName(id: String): String? {
        // This prefers the UserRecord title and falls back to the UserProfileEntity name. Any
        // exception from either lookup is turned into null without logging.
        return try {
            realmUtil.withRealm {
                val userRecord = RealmQueries.findFirstById(it, id, UserRecord::class.java)
                userRecord?.title ?: RealmQueries.findFirstById(it, id, UserProfileEntity::class.java)?.name
            }
        } catch (e: Exception) {
            null
        }
    }
}
