/*
 * Implements OfflineDatabase on Room's runtime by wiring a RoomOpenHelper that creates sixteen
 * tables, drops them on a destructive migration, and checks each one's shape every time the file
 * is opened. Seven accessor methods each build their store object on first call, passing this
 * database to it, and then keep returning that one cached instance; all of them lock the same
 * monitor. clearAllTables wipes the rows of the same sixteen tables, and the invalidation tracker
 * observes that same list, so a new table has to be added to the create, drop, delete, tracker and
 * validation code together. onOpen stores the live connection and prepares the tracker before any
 * registered callbacks run. getRequiredTypeConverters maps store interfaces and marker classes to
 * the converter lists that their providers return.
 */
package fm.awa.data.offline;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.download.dao.ArtworkStore;
import app.download.dao.DownloadAlbumDaoImpl;
import app.download.dao.DownloadAlbumStore;
import app.download.dao.DownloadAlbumTrackDaoImpl;
import app.download.dao.DownloadAlbumTrackStore;
import app.download.dao.DownloadArtworkDaoImpl;
import app.download.dao.DownloadPlaylistDaoImpl;
import app.download.dao.DownloadPlaylistThumbnailDaoImpl;
import app.download.dao.DownloadTrackStore;
import app.download.dao.PlaylistEntryStore;
import app.download.dao.PlaylistThumbnailStore;
import app.download.dao.PlaylistTrackDaoImpl;
import app.download.dao.PlaylistTrackStore;
import app.download.dao.TrackDaoImpl;
import app.offline.plugins.OfflineAlbumMarker;
import app.offline.plugins.EmptyClassListProviderD;
import app.offline.plugins.OfflineArtistMarker;
import app.offline.plugins.EmptyClassListProviderF;
import app.offline.plugins.OfflineArtworkMarker;
import app.offline.plugins.EmptyClassListProviderJ;
import app.offline.plugins.OfflineDownloadMarker;
import app.offline.plugins.EmptyClassListProviderP;
import app.offline.plugins.OfflinePlaylistMarker;
import app.offline.plugins.EmptyClassListProviderH;
import app.offline.plugins.OfflineStateMarker;
import app.offline.plugins.EmptyClassListProviderR;
import app.offline.plugins.OfflineSyncMarker;
import app.offline.plugins.EmptyClassListProviderN;
import app.offline.plugins.OfflineTrackMarker;
import app.offline.plugins.EmptyClassListProviderB;
import app.offline.plugins.OfflineUserMarker;
import app.offline.plugins.EmptyClassListProviderL;
import app.version.code.AppVersionCode;
import app.version.code.VersionCountQueryAlt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OfflineDatabase_Impl extends OfflineDatabase {

    /**
     * Cached store returned by getDownloadDao; null until the first call. It is volatile so that
     * the unsynchronized read in the getter sees an object that is fully built inside the locked
     * block.
     */
    public volatile DownloadAlbumStore downloadAlbumStore;

    /**
     * Cached result of getAlbumDao. It follows the same lazy, volatile pattern as every other
     * cached store here.
     */
    public volatile DownloadAlbumTrackStore downloadAlbumTrackStore;

    /**
     * Cached result of getTrackDao, built as a DownloadArtworkDaoImpl even though the field type
     * is ArtworkStore.
     */
    public volatile ArtworkStore artworkStore;

    /**
     * Cached result of getPlaylistDao.
     */
    public volatile PlaylistEntryStore playlistEntryStore;

    /**
     * Cached result of getCacheDao, built as a PlaylistTrackDaoImpl.
     */
    public volatile PlaylistTrackStore playlistTrackStore;

    /**
     * Cached result of getArtistDao, built as a DownloadPlaylistThumbnailDaoImpl.
     */
    public volatile PlaylistThumbnailStore playlistThumbnailStore;
    /**
     * Cached result of getSyncDao, built as a TrackDaoImpl.
     */
    public volatile DownloadTrackStore downloadTrackStore;
    /**
     * Cached result of getSettingsDao, built as a VersionCountQueryAlt.
     */
    public volatile AppVersionCode appVersionCode;

    /**
     * Returns the one DownloadAlbumStore for this database, creating a DownloadAlbumDaoImpl on
     * first use with double-checked locking.
     */
    @Override
    public DownloadAlbumStore getDownloadDao() {
        DownloadAlbumStore store;
        // Fast path that takes no lock: once the field is set, every later call returns here.
        if (this.downloadAlbumStore != null) {
            return this.downloadAlbumStore;
        }
        // Locks on this database object. Every getter shares this monitor, so a store being built
        // briefly blocks the first call of any other getter.
        synchronized (this) {
            // Checks again under the lock, because another thread may have built the store between
            // the first check and getting the lock. Without this second check, two instances could
            // be made and one of them lost.
            if (this.downloadAlbumStore == null) {
                this.downloadAlbumStore = new DownloadAlbumDaoImpl(this);
            }
            // Copies the field into a local while still holding the lock, so the value returned is
            // the one this block saw.
            store = this.downloadAlbumStore;
        }
        return store;
    }

    /**
     * Same lazy pattern as getDownloadDao, producing a DownloadAlbumTrackDaoImpl bound to this
     * database.
     */
    @Override
    public DownloadAlbumTrackStore getAlbumDao() {
        DownloadAlbumTrackStore store;
        if (this.downloadAlbumTrackStore != null) {
            return this.downloadAlbumTrackStore;
        }
        synchronized (this) {
            if (this.downloadAlbumTrackStore == null) {
                this.downloadAlbumTrackStore = new DownloadAlbumTrackDaoImpl(this);
            }
            store = this.downloadAlbumTrackStore;
        }
        return store;
    }

    /**
     * Returns the ArtworkStore, backed by DownloadArtworkDaoImpl, and creates it at most once.
     */
    @Override
    public ArtworkStore getTrackDao() {
        ArtworkStore store;
        if (this.artworkStore != null) {
            return this.artworkStore;
        }
        synchronized (this) {
            if (this.artworkStore == null) {
                this.artworkStore = new DownloadArtworkDaoImpl(this);
            }
            store = this.artworkStore;
        }
        return store;
    }

    /**
     * Returns the PlaylistEntryStore, backed by DownloadPlaylistDaoImpl, and creates it at most
     * once.
     */
    @Override
    public PlaylistEntryStore getPlaylistDao() {
        PlaylistEntryStore store;
        if (this.playlistEntryStore != null) {
            return this.playlistEntryStore;
        }
        synchronized (this) {
            if (this.playlistEntryStore == null) {
                this.playlistEntryStore = new DownloadPlaylistDaoImpl(this);
            }
            store = this.playlistEntryStore;
        }
        return store;
    }

    /**
     * Returns the PlaylistThumbnailStore, backed by DownloadPlaylistThumbnailDaoImpl, and creates
     * it at most once.
     */
    @Override
    public PlaylistThumbnailStore getArtistDao() {
        PlaylistThumbnailStore store;
        if (this.playlistThumbnailStore != null) {
            return this.playlistThumbnailStore;
        }
        synchronized (this) {
            if (this.playlistThumbnailStore == null) {
                this.playlistThumbnailStore = new DownloadPlaylistThumbnailDaoImpl(this);
            }
            store = this.playlistThumbnailStore;
        }
        return store;
    }

    /**
     * Returns the PlaylistTrackStore, backed by PlaylistTrackDaoImpl, and creates it at most once.
     */
    @Override
    public PlaylistTrackStore getCacheDao() {
        PlaylistTrackStore store;
        if (this.playlistTrackStore != null) {
            return this.playlistTrackStore;
        }
        synchronized (this) {
            if (this.playlistTrackStore == null) {
                this.playlistTrackStore = new PlaylistTrackDaoImpl(this);
            }
            store = this.playlistTrackStore;
        }
        return store;
    }

    /**
     * Returns the DownloadTrackStore, backed by TrackDaoImpl, and creates it at most once.
     */
    @Override
    public DownloadTrackStore getSyncDao() {
        DownloadTrackStore store;
        if (this.downloadTrackStore != null) {
            return this.downloadTrackStore;
        }
        synchronized (this) {
            if (this.downloadTrackStore == null) {
                this.downloadTrackStore = new TrackDaoImpl(this);
            }
            store = this.downloadTrackStore;
        }
        return store;
    }

    /**
     * Returns the AppVersionCode store, backed by VersionCountQueryAlt, and creates it at most
     * once.
     */
    @Override
    public AppVersionCode getSettingsDao() {
        AppVersionCode store;
        if (this.appVersionCode != null) {
            return this.appVersionCode;
        }
        synchronized (this) {
            if (this.appVersionCode == null) {
                this.appVersionCode = new VersionCountQueryAlt(this);
            }
            store = this.appVersionCode;
        }
        return store;
    }

    /**
     * Deletes every row from all sixteen tables in one transaction but keeps the schema, then
     * checkpoints the write-ahead log and compacts the file.
     */
    @Override
    public void clearAllTables() {
        // Room's check rejects a call made on the main thread unless the builder allowed
        // main-thread queries, because the deletes and the VACUUM block.
        super.assertNotMainThread();
        // Gets the writable connection before the transaction starts, so that the checkpoint and
        // VACUUM in the finally block can use the same handle.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Wraps all the deletes in one transaction: either every table is emptied or, on
            // failure, none of them is.
            super.beginTransaction();
            // The order of the deletes does not matter, because validation expects no foreign keys
            // on any table. Each statement removes all rows and leaves the table and its indexes
            // in place.
            _db.execSQL("DELETE FROM `download_track`");
            _db.execSQL("DELETE FROM `download_artwork`");
            _db.execSQL("DELETE FROM `download_album`");
            _db.execSQL("DELETE FROM `download_album_track`");
            _db.execSQL("DELETE FROM `download_playlist`");
            _db.execSQL("DELETE FROM `download_playlist_track`");
            _db.execSQL("DELETE FROM `download_playlist_thumbnail`");
            _db.execSQL("DELETE FROM `offline_album`");
            _db.execSQL("DELETE FROM `offline_album_artist`");
            _db.execSQL("DELETE FROM `offline_artist`");
            _db.execSQL("DELETE FROM `offline_artwork`");
            _db.execSQL("DELETE FROM `offline_playlist`");
            _db.execSQL("DELETE FROM `offline_track`");
            _db.execSQL("DELETE FROM `offline_user`");
            _db.execSQL("DELETE FROM `playlist_thumbnail`");
            _db.execSQL("DELETE FROM `playlist_track_relation`");
            // Marks the transaction as committed. If an earlier delete throws, this line is
            // skipped and endTransaction rolls all the deletes back.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded, so the transaction is always closed
            // before the checkpoint and VACUUM.
            super.endTransaction();
            // A FULL checkpoint moves the write-ahead log content into the main database file
            // before compaction. The cursor is closed at once because only the side effect is
            // needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction
            // open, endTransaction only closed the nested level, so compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that tells observers which tables changed after writes.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views in this schema, so both maps stay empty.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Lists the sixteen tables to observe. A table left out here would never notify observers
        // of queries that read it, even after writes to it.
        return new InvalidationTracker(this, shadowTables, viewTables, "download_track", "download_artwork", "download_album", "download_album_track", "download_playlist", "download_playlist_track", "download_playlist_thumbnail", "offline_album", "offline_album_artist", "offline_artist", "offline_artwork", "offline_playlist", "offline_track", "offline_user", "playlist_thumbnail", "playlist_track_relation");
    }

    /**
     * Builds the SQLite open helper for this database: the delegate below supplies the create,
     * drop, open and validation steps, and the configuration supplies the name and factory.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Passes 11 as the schema version that Room compares with the version stored in the file
        // to decide whether to create, migrate or open the database.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // In download_track, album_id and support_key are the only nullable columns. The
                // DEFAULT 0 on support_key_api_version has to match the default of "0" given in
                // onValidateSchema, or validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `download_track` (`id` TEXT NOT NULL, `album_id` TEXT, `support_key` BLOB, `m4a_version` TEXT NOT NULL, `rate` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, `downloaded_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `is_unit_download` INTEGER NOT NULL, `support_key_api_version` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `download_artwork` (`id` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `download_album` (`id` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `downloaded_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The composite key lets a track appear at most once per album, and order_number
                // records its position.
                db.execSQL("CREATE TABLE IF NOT EXISTS `download_album_track` (`album_id` TEXT NOT NULL, `track_id` TEXT NOT NULL, `order_number` INTEGER NOT NULL, PRIMARY KEY(`album_id`, `track_id`))");
                // The primary key index starts with album_id, so it cannot serve lookups by
                // track_id alone. This separate non-unique index covers that case.
                db.execSQL("CREATE INDEX IF NOT EXISTS `download_album_track_idx1` ON `download_album_track` (`track_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `download_playlist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `user_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `downloaded_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The key is playlist and position, not playlist and track, so the same track can
                // fill several positions in one playlist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `download_playlist_track` (`playlist_id` TEXT NOT NULL, `track_id` TEXT NOT NULL, `order_number` INTEGER NOT NULL, `is_downloaded` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `order_number`))");
                // Lets rows be found by track_id without scanning the table, since track_id is not
                // part of the primary key.
                db.execSQL("CREATE INDEX IF NOT EXISTS `download_playlist_track_idx1` ON `download_playlist_track` (`track_id`)");
                // Allows one thumbnail per playlist position, keyed the same way as
                // download_playlist_track.
                db.execSQL("CREATE TABLE IF NOT EXISTS `download_playlist_thumbnail` (`playlist_id` TEXT NOT NULL, `thumbnail_id` TEXT NOT NULL, `order_number` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `order_number`))");
                // offline_album, like offline_album_artist, offline_artist, offline_playlist,
                // offline_track and offline_user, carries the three name_sort_* and sortable_name
                // columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_album` (`id` TEXT NOT NULL, `downloaded_at` INTEGER NOT NULL, `artist_id` TEXT NOT NULL, `name_sort_category` INTEGER NOT NULL, `name_sort_index` TEXT NOT NULL, `sortable_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_album_artist` (`id` TEXT NOT NULL, `downloaded_at` INTEGER NOT NULL, `name_sort_category` INTEGER NOT NULL, `name_sort_index` TEXT NOT NULL, `sortable_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_artist` (`id` TEXT NOT NULL, `downloaded_at` INTEGER NOT NULL, `name_sort_category` INTEGER NOT NULL, `name_sort_index` TEXT NOT NULL, `sortable_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by album_id alone, so each album has at most one stored artwork path and
                // expiry.
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_artwork` (`album_id` TEXT NOT NULL, `path` TEXT NOT NULL, `expires_at` INTEGER NOT NULL, PRIMARY KEY(`album_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_playlist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `user_id` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `downloaded_at` INTEGER NOT NULL, `name_sort_category` INTEGER NOT NULL, `name_sort_index` TEXT NOT NULL, `sortable_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Supports filtering offline playlists by user_id.
                db.execSQL("CREATE INDEX IF NOT EXISTS `offline_playlist_idx1` ON `offline_playlist` (`user_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_track` (`id` TEXT NOT NULL, `album_id` TEXT NOT NULL, `artist_id` TEXT NOT NULL, `track_number` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, `support_key` BLOB, `m4a_version` TEXT NOT NULL, `rate` INTEGER NOT NULL, `is_encrypted` INTEGER NOT NULL, `support_id` TEXT NOT NULL, `downloaded_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `order_in_album` INTEGER NOT NULL, `name_sort_category` INTEGER NOT NULL, `name_sort_index` TEXT NOT NULL, `sortable_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Two separate indexes on offline_track speed up lookups by album and by artist
                // independently of the primary key on id.
                db.execSQL("CREATE INDEX IF NOT EXISTS `offline_track_idx1` ON `offline_track` (`album_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `offline_track_idx2` ON `offline_track` (`artist_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `offline_user` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_sort_category` INTEGER NOT NULL, `name_sort_index` TEXT NOT NULL, `sortable_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by playlist and seq. Rows carry an is_deleted flag rather than being
                // removed.
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_thumbnail` (`playlist_id` TEXT NOT NULL, `seq` INTEGER NOT NULL, `thumbnail_id` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `seq`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_track_relation` (`playlist_id` TEXT NOT NULL, `seq` INTEGER NOT NULL, `track_id` TEXT NOT NULL, PRIMARY KEY(`playlist_id`, `seq`))");
                // Indexes track_id because the primary key starts with playlist_id.
                db.execSQL("CREATE INDEX IF NOT EXISTS `playlist_track_relation_idx1` ON `playlist_track_relation` (`track_id`)");
                // Room's bookkeeping table, not observed or cleared by this class. It holds the
                // schema hash that Room checks when it opens the file.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the hash that must equal the first hash passed to RoomOpenHelper. INSERT
                // OR REPLACE overwrites any earlier row under the fixed id, so re-creating the
                // tables leaves exactly one row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0ea360d9f9e3672471915d40089bac8')");
            }

            // Used for a destructive migration: drops all sixteen tables, then tells each
            // registered callback. Room then calls createAllTables to rebuild an empty schema.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets a drop succeed even when an older file never had that table.
                db.execSQL("DROP TABLE IF EXISTS `download_track`");
                db.execSQL("DROP TABLE IF EXISTS `download_artwork`");
                db.execSQL("DROP TABLE IF EXISTS `download_album`");
                db.execSQL("DROP TABLE IF EXISTS `download_album_track`");
                db.execSQL("DROP TABLE IF EXISTS `download_playlist`");
                db.execSQL("DROP TABLE IF EXISTS `download_playlist_track`");
                db.execSQL("DROP TABLE IF EXISTS `download_playlist_thumbnail`");
                db.execSQL("DROP TABLE IF EXISTS `offline_album`");
                db.execSQL("DROP TABLE IF EXISTS `offline_album_artist`");
                db.execSQL("DROP TABLE IF EXISTS `offline_artist`");
                db.execSQL("DROP TABLE IF EXISTS `offline_artwork`");
                db.execSQL("DROP TABLE IF EXISTS `offline_playlist`");
                db.execSQL("DROP TABLE IF EXISTS `offline_track`");
                db.execSQL("DROP TABLE IF EXISTS `offline_user`");
                db.execSQL("DROP TABLE IF EXISTS `playlist_thumbnail`");
                db.execSQL("DROP TABLE IF EXISTS `playlist_track_relation`");
                // mCallbacks may be null, so the loop runs only when a callback list exists.
                // Callbacks are invoked in list order.
                if (OfflineDatabase_Impl.this.mCallbacks != null) {
                    int size = OfflineDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        OfflineDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (OfflineDatabase_Impl.this.mCallbacks != null) {
                    int size = OfflineDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        OfflineDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            // Runs each time the database is opened, after any create or migration step.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection on the database before anything else, so the tracker
                // setup and callbacks below see a usable database object.
                OfflineDatabase_Impl.this.mDatabase = db;
                // Prepares the invalidation tracker on this connection before the user callbacks,
                // so that changes made from then on can be reported.
                OfflineDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (OfflineDatabase_Impl.this.mCallbacks != null) {
                    int size = OfflineDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        OfflineDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Nothing needs to happen after migrations for this schema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Removes Room's FTS sync triggers before migration statements run, so those triggers
            // cannot interfere with altered tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // For each table, builds the expected shape, reads the real one from the file with
            // TableInfo.read, and returns failure at the first table that differs. Tables after
            // that one are not checked. Room then refuses to open the database and reports the
            // message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap downloadTrackColumns = new HashMap(10);
                // The Column arguments are name, declared type, NOT NULL flag, position in the
                // primary key (0 when the column is not part of it) and default value. Here id is
                // a non-null TEXT column and the first key column.
                downloadTrackColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // album_id is non-null false and has key position 0, matching the nullable
                // album_id column in the CREATE statement.
                downloadTrackColumns.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
                downloadTrackColumns.put("support_key", new TableInfo.Column("support_key", "BLOB", false, 0, null, 1));
                downloadTrackColumns.put("m4a_version", new TableInfo.Column("m4a_version", "TEXT", true, 0, null, 1));
                downloadTrackColumns.put("rate", new TableInfo.Column("rate", "INTEGER", true, 0, null, 1));
                downloadTrackColumns.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, 1));
                downloadTrackColumns.put("downloaded_at", new TableInfo.Column("downloaded_at", "INTEGER", true, 0, null, 1));
                downloadTrackColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                downloadTrackColumns.put("is_unit_download", new TableInfo.Column("is_unit_download", "INTEGER", true, 0, null, 1));
                // Expects the default "0" to mirror DEFAULT 0 in the CREATE statement. Changing
                // either one alone makes this check fail.
                downloadTrackColumns.put("support_key_api_version", new TableInfo.Column("support_key_api_version", "INTEGER", true, 0, "0", 1));
                // The empty foreign-key and index sets are part of the expected shape of
                // download_track.
                TableInfo downloadTrackInfo = new TableInfo("download_track", downloadTrackColumns, new HashSet(0), new HashSet(0));
                TableInfo downloadTrackExisting = TableInfo.read(db, "download_track");
                // Compares the expected shape with the real one. Any difference in columns, types,
                // nullability, key positions, defaults or indexes counts as a mismatch.
                if (!downloadTrackInfo.equals(downloadTrackExisting)) {
                    // The message names the table, the entity class mapped to it, and both shapes,
                    // so a mismatch can be found without inspecting the file.
                    return new RoomOpenHelper.ValidationResult(false, "download_track(fm.awa.data.download.entity.DownloadTrack).\n Expected:\n" + downloadTrackInfo + "\n Found:\n" + downloadTrackExisting);
                }
                HashMap downloadArtworkColumns = new HashMap(2);
                downloadArtworkColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                downloadArtworkColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                TableInfo downloadArtworkInfo = new TableInfo("download_artwork", downloadArtworkColumns, new HashSet(0), new HashSet(0));
                TableInfo downloadArtworkExisting = TableInfo.read(db, "download_artwork");
                if (!downloadArtworkInfo.equals(downloadArtworkExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "download_artwork(fm.awa.data.download.entity.DownloadArtwork).\n Expected:\n" + downloadArtworkInfo + "\n Found:\n" + downloadArtworkExisting);
                }
                HashMap downloadAlbumColumns = new HashMap(3);
                downloadAlbumColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                downloadAlbumColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                downloadAlbumColumns.put("downloaded_at", new TableInfo.Column("downloaded_at", "INTEGER", true, 0, null, 1));
                TableInfo downloadAlbumInfo = new TableInfo("download_album", downloadAlbumColumns, new HashSet(0), new HashSet(0));
                TableInfo downloadAlbumExisting = TableInfo.read(db, "download_album");
                if (!downloadAlbumInfo.equals(downloadAlbumExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "download_album(fm.awa.data.download.entity.DownloadAlbum).\n Expected:\n" + downloadAlbumInfo + "\n Found:\n" + downloadAlbumExisting);
                }
                HashMap downloadAlbumTrackColumns = new HashMap(3);
                // Key positions 1 and 2 match PRIMARY KEY(album_id, track_id), in that order.
                downloadAlbumTrackColumns.put("album_id", new TableInfo.Column("album_id", "TEXT", true, 1, null, 1));
                downloadAlbumTrackColumns.put("track_id", new TableInfo.Column("track_id", "TEXT", true, 2, null, 1));
                downloadAlbumTrackColumns.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, 1));
                HashSet downloadAlbumTrackForeignKeys = new HashSet(0);
                // download_album_track is the first table whose expectation includes an index. Its
                // capacity of 1 matches the single index it has.
                HashSet downloadAlbumTrackIndices = new HashSet(1);
                // false marks the index as non-unique, matching CREATE INDEX without UNIQUE.
                downloadAlbumTrackIndices.add(new TableInfo.Index("download_album_track_idx1", false, Arrays.asList("track_id")));
                TableInfo downloadAlbumTrackInfo = new TableInfo("download_album_track", downloadAlbumTrackColumns, downloadAlbumTrackForeignKeys, downloadAlbumTrackIndices);
                TableInfo downloadAlbumTrackExisting = TableInfo.read(db, "download_album_track");
                if (!downloadAlbumTrackInfo.equals(downloadAlbumTrackExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "download_album_track(fm.awa.data.download.entity.DownloadAlbumTrack).\n Expected:\n" + downloadAlbumTrackInfo + "\n Found:\n" + downloadAlbumTrackExisting);
                }
                HashMap downloadPlaylistColumns = new HashMap(6);
                downloadPlaylistColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                downloadPlaylistColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                downloadPlaylistColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                downloadPlaylistColumns.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, 1));
                downloadPlaylistColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                downloadPlaylistColumns.put("downloaded_at", new TableInfo.Column("downloaded_at", "INTEGER", true, 0, null, 1));
                TableInfo downloadPlaylistInfo = new TableInfo("download_playlist", downloadPlaylistColumns, new HashSet(0), new HashSet(0));
                TableInfo downloadPlaylistExisting = TableInfo.read(db, "download_playlist");
                if (!downloadPlaylistInfo.equals(downloadPlaylistExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "download_playlist(fm.awa.data.download.entity.DownloadPlaylist).\n Expected:\n" + downloadPlaylistInfo + "\n Found:\n" + downloadPlaylistExisting);
                }
                HashMap downloadPlaylistTrackColumns = new HashMap(4);
                downloadPlaylistTrackColumns.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", true, 1, null, 1));
                downloadPlaylistTrackColumns.put("track_id", new TableInfo.Column("track_id", "TEXT", true, 0, null, 1));
                // order_number gets key position 2 although it is the third column listed. The
                // position follows the PRIMARY KEY(playlist_id, order_number) clause, not the
                // column order.
                downloadPlaylistTrackColumns.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 2, null, 1));
                downloadPlaylistTrackColumns.put("is_downloaded", new TableInfo.Column("is_downloaded", "INTEGER", true, 0, null, 1));
                HashSet downloadPlaylistTrackForeignKeys = new HashSet(0);
                HashSet downloadPlaylistTrackIndices = new HashSet(1);
                downloadPlaylistTrackIndices.add(new TableInfo.Index("download_playlist_track_idx1", false, Arrays.asList("track_id")));
                TableInfo downloadPlaylistTrackInfo = new TableInfo("download_playlist_track", downloadPlaylistTrackColumns, downloadPlaylistTrackForeignKeys, downloadPlaylistTrackIndices);
                TableInfo downloadPlaylistTrackExisting = TableInfo.read(db, "download_playlist_track");
                if (!downloadPlaylistTrackInfo.equals(downloadPlaylistTrackExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "download_playlist_track(fm.awa.data.download.entity.DownloadPlaylistTrack).\n Expected:\n" + downloadPlaylistTrackInfo + "\n Found:\n" + downloadPlaylistTrackExisting);
                }
                HashMap downloadPlaylistThumbnailColumns = new HashMap(3);
                downloadPlaylistThumbnailColumns.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", true, 1, null, 1));
                downloadPlaylistThumbnailColumns.put("thumbnail_id", new TableInfo.Column("thumbnail_id", "TEXT", true, 0, null, 1));
                // Again the key position comes from PRIMARY KEY(playlist_id, order_number), so
                // order_number is 2 and thumbnail_id is 0.
                downloadPlaylistThumbnailColumns.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 2, null, 1));
                TableInfo downloadPlaylistThumbnailInfo = new TableInfo("download_playlist_thumbnail", downloadPlaylistThumbnailColumns, new HashSet(0), new HashSet(0));
                TableInfo downloadPlaylistThumbnailExisting = TableInfo.read(db, "download_playlist_thumbnail");
                if (!downloadPlaylistThumbnailInfo.equals(downloadPlaylistThumbnailExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "download_playlist_thumbnail(fm.awa.data.download.entity.DownloadPlaylistThumbnail).\n Expected:\n" + downloadPlaylistThumbnailInfo + "\n Found:\n" + downloadPlaylistThumbnailExisting);
                }
                // offline_album expects six non-null columns with id as the only key column and no
                // indexes.
                HashMap offlineAlbumColumns = new HashMap(6);
                offlineAlbumColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                offlineAlbumColumns.put("downloaded_at", new TableInfo.Column("downloaded_at", "INTEGER", true, 0, null, 1));
                offlineAlbumColumns.put("artist_id", new TableInfo.Column("artist_id", "TEXT", true, 0, null, 1));
                offlineAlbumColumns.put("name_sort_category", new TableInfo.Column("name_sort_category", "INTEGER", true, 0, null, 1));
                offlineAlbumColumns.put("name_sort_index", new TableInfo.Column("name_sort_index", "TEXT", true, 0, null, 1));
                offlineAlbumColumns.put("sortable_name", new TableInfo.Column("sortable_name", "TEXT", true, 0, null, 1));
                TableInfo offlineAlbumInfo = new TableInfo("offline_album", offlineAlbumColumns, new HashSet(0), new HashSet(0));
                TableInfo offlineAlbumExisting = TableInfo.read(db, "offline_album");
                if (!offlineAlbumInfo.equals(offlineAlbumExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_album(fm.awa.data.offline.entity.OfflineAlbum).\n Expected:\n" + offlineAlbumInfo + "\n Found:\n" + offlineAlbumExisting);
                }
                HashMap offlineAlbumArtistColumns = new HashMap(5);
                offlineAlbumArtistColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                offlineAlbumArtistColumns.put("downloaded_at", new TableInfo.Column("downloaded_at", "INTEGER", true, 0, null, 1));
                offlineAlbumArtistColumns.put("name_sort_category", new TableInfo.Column("name_sort_category", "INTEGER", true, 0, null, 1));
                offlineAlbumArtistColumns.put("name_sort_index", new TableInfo.Column("name_sort_index", "TEXT", true, 0, null, 1));
                offlineAlbumArtistColumns.put("sortable_name", new TableInfo.Column("sortable_name", "TEXT", true, 0, null, 1));
                TableInfo offlineAlbumArtistInfo = new TableInfo("offline_album_artist", offlineAlbumArtistColumns, new HashSet(0), new HashSet(0));
                TableInfo offlineAlbumArtistExisting = TableInfo.read(db, "offline_album_artist");
                if (!offlineAlbumArtistInfo.equals(offlineAlbumArtistExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_album_artist(fm.awa.data.offline.entity.OfflineAlbumArtist).\n Expected:\n" + offlineAlbumArtistInfo + "\n Found:\n" + offlineAlbumArtistExisting);
                }
                HashMap offlineArtistColumns = new HashMap(5);
                offlineArtistColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                offlineArtistColumns.put("downloaded_at", new TableInfo.Column("downloaded_at", "INTEGER", true, 0, null, 1));
                offlineArtistColumns.put("name_sort_category", new TableInfo.Column("name_sort_category", "INTEGER", true, 0, null, 1));
                offlineArtistColumns.put("name_sort_index", new TableInfo.Column("name_sort_index", "TEXT", true, 0, null, 1));
                offlineArtistColumns.put("sortable_name", new TableInfo.Column("sortable_name", "TEXT", true, 0, null, 1));
                TableInfo offlineArtistInfo = new TableInfo("offline_artist", offlineArtistColumns, new HashSet(0), new HashSet(0));
                TableInfo offlineArtistExisting = TableInfo.read(db, "offline_artist");
                if (!offlineArtistInfo.equals(offlineArtistExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_artist(fm.awa.data.offline.entity.OfflineArtist).\n Expected:\n" + offlineArtistInfo + "\n Found:\n" + offlineArtistExisting);
                }
                HashMap offlineArtworkColumns = new HashMap(3);
                // album_id is the only key column, so the check enforces one artwork row per
                // album.
                offlineArtworkColumns.put("album_id", new TableInfo.Column("album_id", "TEXT", true, 1, null, 1));
                offlineArtworkColumns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                offlineArtworkColumns.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, 1));
                TableInfo offlineArtworkInfo = new TableInfo("offline_artwork", offlineArtworkColumns, new HashSet(0), new HashSet(0));
                TableInfo offlineArtworkExisting = TableInfo.read(db, "offline_artwork");
                if (!offlineArtworkInfo.equals(offlineArtworkExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_artwork(fm.awa.data.offline.entity.OfflineArtwork).\n Expected:\n" + offlineArtworkInfo + "\n Found:\n" + offlineArtworkExisting);
                }
                HashMap offlinePlaylistColumns = new HashMap(8);
                offlinePlaylistColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                offlinePlaylistColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                offlinePlaylistColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                offlinePlaylistColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                offlinePlaylistColumns.put("downloaded_at", new TableInfo.Column("downloaded_at", "INTEGER", true, 0, null, 1));
                offlinePlaylistColumns.put("name_sort_category", new TableInfo.Column("name_sort_category", "INTEGER", true, 0, null, 1));
                offlinePlaylistColumns.put("name_sort_index", new TableInfo.Column("name_sort_index", "TEXT", true, 0, null, 1));
                offlinePlaylistColumns.put("sortable_name", new TableInfo.Column("sortable_name", "TEXT", true, 0, null, 1));
                HashSet offlinePlaylistForeignKeys = new HashSet(0);
                HashSet offlinePlaylistIndices = new HashSet(1);
                // Expects the user_id index created for offline_playlist, marked non-unique.
                offlinePlaylistIndices.add(new TableInfo.Index("offline_playlist_idx1", false, Arrays.asList("user_id")));
                TableInfo offlinePlaylistInfo = new TableInfo("offline_playlist", offlinePlaylistColumns, offlinePlaylistForeignKeys, offlinePlaylistIndices);
                TableInfo offlinePlaylistExisting = TableInfo.read(db, "offline_playlist");
                if (!offlinePlaylistInfo.equals(offlinePlaylistExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_playlist(fm.awa.data.offline.entity.OfflinePlaylist).\n Expected:\n" + offlinePlaylistInfo + "\n Found:\n" + offlinePlaylistExisting);
                }
                // offline_track has sixteen columns. The map capacity matches that count.
                HashMap offlineTrackColumns = new HashMap(16);
                offlineTrackColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                offlineTrackColumns.put("album_id", new TableInfo.Column("album_id", "TEXT", true, 0, null, 1));
                offlineTrackColumns.put("artist_id", new TableInfo.Column("artist_id", "TEXT", true, 0, null, 1));
                offlineTrackColumns.put("track_number", new TableInfo.Column("track_number", "INTEGER", true, 0, null, 1));
                offlineTrackColumns.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, 1));
                // support_key is the only nullable column expected in offline_track.
                offlineTrackColumns.put("support_key", new TableInfo.Column("support_key", "BLOB", false, 0, null, 1));
                offlineTrackColumns.put("m4a_version", new TableInfo.Column("m4a_version", "TEXT", true, 0, null, 1));
                offlineTrackColumns.put("rate", new TableInfo.Column("rate", "INTEGER", true, 0, null, 1));
                offlineTrackColumns.put("is_encrypted", new TableInfo.Column("is_encrypted", "INTEGER", true, 0, null, 1));
                offlineTrackColumns.put("support_id", new TableInfo.Column("support_id", "TEXT", true, 0, null, 1));
                offlineTrackColumns.put("downloaded_at", new TableInfo.Column("downloaded_at", "INTEGER", true, 0, null, 1));
                offlineTrackColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                offlineTrackColumns.put("order_in_album", new TableInfo.Column("order_in_album", "INTEGER", true, 0, null, 1));
                offlineTrackColumns.put("name_sort_category", new TableInfo.Column("name_sort_category", "INTEGER", true, 0, null, 1));
                offlineTrackColumns.put("name_sort_index", new TableInfo.Column("name_sort_index", "TEXT", true, 0, null, 1));
                offlineTrackColumns.put("sortable_name", new TableInfo.Column("sortable_name", "TEXT", true, 0, null, 1));
                HashSet offlineTrackForeignKeys = new HashSet(0);
                HashSet offlineTrackIndices = new HashSet(2);
                // Both indexes created for offline_track must be present with exactly these names
                // and columns, or the table fails validation.
                offlineTrackIndices.add(new TableInfo.Index("offline_track_idx1", false, Arrays.asList("album_id")));
                offlineTrackIndices.add(new TableInfo.Index("offline_track_idx2", false, Arrays.asList("artist_id")));
                TableInfo offlineTrackInfo = new TableInfo("offline_track", offlineTrackColumns, offlineTrackForeignKeys, offlineTrackIndices);
                TableInfo offlineTrackExisting = TableInfo.read(db, "offline_track");
                if (!offlineTrackInfo.equals(offlineTrackExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_track(fm.awa.data.offline.entity.OfflineTrack).\n Expected:\n" + offlineTrackInfo + "\n Found:\n" + offlineTrackExisting);
                }
                HashMap offlineUserColumns = new HashMap(5);
                offlineUserColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                offlineUserColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                offlineUserColumns.put("name_sort_category", new TableInfo.Column("name_sort_category", "INTEGER", true, 0, null, 1));
                offlineUserColumns.put("name_sort_index", new TableInfo.Column("name_sort_index", "TEXT", true, 0, null, 1));
                offlineUserColumns.put("sortable_name", new TableInfo.Column("sortable_name", "TEXT", true, 0, null, 1));
                TableInfo offlineUserInfo = new TableInfo("offline_user", offlineUserColumns, new HashSet(0), new HashSet(0));
                TableInfo offlineUserExisting = TableInfo.read(db, "offline_user");
                if (!offlineUserInfo.equals(offlineUserExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_user(fm.awa.data.offline.entity.OfflineUser).\n Expected:\n" + offlineUserInfo + "\n Found:\n" + offlineUserExisting);
                }
                HashMap playlistThumbnailColumns = new HashMap(4);
                playlistThumbnailColumns.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", true, 1, null, 1));
                // seq is the second key column after playlist_id, as in PRIMARY KEY(playlist_id,
                // seq).
                playlistThumbnailColumns.put("seq", new TableInfo.Column("seq", "INTEGER", true, 2, null, 1));
                playlistThumbnailColumns.put("thumbnail_id", new TableInfo.Column("thumbnail_id", "TEXT", true, 0, null, 1));
                playlistThumbnailColumns.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                TableInfo playlistThumbnailInfo = new TableInfo("playlist_thumbnail", playlistThumbnailColumns, new HashSet(0), new HashSet(0));
                TableInfo playlistThumbnailExisting = TableInfo.read(db, "playlist_thumbnail");
                if (!playlistThumbnailInfo.equals(playlistThumbnailExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "playlist_thumbnail(fm.awa.data.offline.entity.PlaylistThumbnail).\n Expected:\n" + playlistThumbnailInfo + "\n Found:\n" + playlistThumbnailExisting);
                }
                HashMap playlistTrackRelationColumns = new HashMap(3);
                playlistTrackRelationColumns.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", true, 1, null, 1));
                playlistTrackRelationColumns.put("seq", new TableInfo.Column("seq", "INTEGER", true, 2, null, 1));
                playlistTrackRelationColumns.put("track_id", new TableInfo.Column("track_id", "TEXT", true, 0, null, 1));
                HashSet playlistTrackRelationForeignKeys = new HashSet(0);
                HashSet playlistTrackRelationIndices = new HashSet(1);
                // Expects the non-unique track_id index created for playlist_track_relation.
                playlistTrackRelationIndices.add(new TableInfo.Index("playlist_track_relation_idx1", false, Arrays.asList("track_id")));
                TableInfo playlistTrackRelationInfo = new TableInfo("playlist_track_relation", playlistTrackRelationColumns, playlistTrackRelationForeignKeys, playlistTrackRelationIndices);
                TableInfo playlistTrackRelationExisting = TableInfo.read(db, "playlist_track_relation");
                if (!playlistTrackRelationInfo.equals(playlistTrackRelationExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "playlist_track_relation(fm.awa.data.offline.entity.PlaylistTrackRelation).\n Expected:\n" + playlistTrackRelationInfo + "\n Found:\n" + playlistTrackRelationExisting);
                }
                // Reached only when all sixteen tables match, which lets the open go ahead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c0ea360d9f9e3672471915d40089bac8", "ad99e4fec03dde6e5354a08398f48372");
        // Builds the open-helper configuration from the Room configuration's context and database
        // name.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        // Installs the RoomOpenHelper, so the delegate's create, migrate, validate and open steps
        // run whenever the file is opened.
        builder.callback(openCallback);
        // Uses whatever SQLite open-helper factory the configuration carries to create the helper.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * Maps classes to the type converter classes they need. Room checks this map against the
     * converters supplied when the database is built.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A new map is built on every call. Its entries are the lists that each provider's static
        // method returns at that moment.
        HashMap map = new HashMap();
        // The list for AppVersionCode comes from VersionCountQueryAlt.emptyTables.
        map.put(AppVersionCode.class, VersionCountQueryAlt.emptyTables());
        // The eight store interfaces each take their list from the getRequiredConverters method of
        // the class that their getter builds.
        map.put(DownloadTrackStore.class, TrackDaoImpl.getRequiredConverters());
        map.put(ArtworkStore.class, DownloadArtworkDaoImpl.getRequiredConverters());
        map.put(DownloadAlbumStore.class, DownloadAlbumDaoImpl.getRequiredConverters());
        map.put(DownloadAlbumTrackStore.class, DownloadAlbumTrackDaoImpl.getRequiredConverters());
        map.put(PlaylistEntryStore.class, DownloadPlaylistDaoImpl.getRequiredConverters());
        map.put(PlaylistTrackStore.class, PlaylistTrackDaoImpl.getRequiredConverters());
        map.put(PlaylistThumbnailStore.class, DownloadPlaylistThumbnailDaoImpl.getRequiredConverters());
        // The nine marker classes each take their list from the getExcludedTypes method of the
        // provider paired with them.
        map.put(OfflineAlbumMarker.class, EmptyClassListProviderD.getExcludedTypes());
        map.put(OfflineTrackMarker.class, EmptyClassListProviderB.getExcludedTypes());
        map.put(OfflineArtistMarker.class, EmptyClassListProviderF.getExcludedTypes());
        map.put(OfflinePlaylistMarker.class, EmptyClassListProviderH.getExcludedTypes());
        map.put(OfflineArtworkMarker.class, EmptyClassListProviderJ.getExcludedTypes());
        map.put(OfflineUserMarker.class, EmptyClassListProviderL.getExcludedTypes());
        map.put(OfflineSyncMarker.class, EmptyClassListProviderN.getExcludedTypes());
        map.put(OfflineDownloadMarker.class, EmptyClassListProviderP.getExcludedTypes());
        map.put(OfflineStateMarker.class, EmptyClassListProviderR.getExcludedTypes());
        return map;
    }
}
