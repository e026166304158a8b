/*
 * Room database implementation for three tables: it creates, drops and validates the
 * subscription_notification, unsent_purchase and lyrics_live schemas at version 3, clears them on
 * demand, and hands out one lazily built DAO object per accessor. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks run as the framework creates, opens or migrates the
 * file. onOpen must store the database and start the invalidation tracker before the registered
 * callbacks see it. Each DAO getter shares its volatile field and the instance lock, and the three
 * table names in the tracker match those created, cleared and validated.
 */
package fm.awa.data.base.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.lyrics.LyricsLiveDao;
import app.data.lyrics.LyricsLiveDao2;
import app.purchase.dao.UnsentPurchaseDao;
import app.purchase.dao.UnsentPurchaseDaoImpl;
import app.subscription.db.SubscriptionNotificationDao;
import app.subscription.db.SubscriptionSource;
import app.version.code.AppVersionCode;
import app.version.code.VersionCountQuery;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AwaDatabase_Impl extends AwaDatabase {
    /**
     * Cached accessor objects, each written once under the instance lock and read without it;
     * volatile makes a finished assignment visible to other threads so they can skip the lock.
     * Each field holds the type it is declared with and is filled by the getter returning that
     * type.
     */
    public volatile AppVersionCode subscriptionNotificationDao;
    public volatile SubscriptionSource unsentPurchaseDao;
    public volatile UnsentPurchaseDao lyricsLiveDao;
    public volatile LyricsLiveDao purchaseDao;

    @Override
    public void clearAllTables() {
        // Fails fast when called on the main thread, since the deletes, checkpoint and VACUUM
        // below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Deleting all three tables in one transaction means a failure on any statement leaves
            // every table untouched, because endTransaction without setTransactionSuccessful rolls
            // back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `subscription_notification`");
            _db.execSQL("DELETE FROM `unsent_purchase`");
            _db.execSQL("DELETE FROM `lyrics_live`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failure: a FULL checkpoint copies write-ahead-log pages into the
            // main file so the VACUUM that follows can shrink it; the cursor is closed at once
            // because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already
            // holds one, for example when clearAllTables runs inside an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; only these three table names are
        // watched, so a write to any other table notifies no observer.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "subscription_notification", "unsent_purchase", "lyrics_live");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(3) sets schema version 3; the first trailing string is the identity hash, which
        // must equal the value createAllTables stores in room_master_table, and the second is the
        // legacy hash; Room compares them with the stored hash on open.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS keeps a rerun on a partly built file from failing; each column
                // list here must match onValidateSchema column for column, or opening reports a
                // mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_notification` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `unsent_purchase` (`orderId` TEXT NOT NULL, `sku` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `signature` TEXT NOT NULL, `originalJson` TEXT NOT NULL, `purchaseTime` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `isAutoRenewing` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `lyrics_live` (`id` TEXT NOT NULL, `motion` TEXT NOT NULL, `hashKey` TEXT NOT NULL, `lseLyricsId` TEXT NOT NULL, `data` BLOB, `storedAtMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is the fixed key Room reads to find the stored identity hash; REPLACE
                // overwrites any earlier hash so the stored value matches the one passed to
                // RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0643122b5f64c8b0727baeb8338b6bbc')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `subscription_notification`");
                _db.execSQL("DROP TABLE IF EXISTS `unsent_purchase`");
                _db.execSQL("DROP TABLE IF EXISTS `lyrics_live`");
                // mCallbacks is null when no callbacks were registered; otherwise each one is told
                // the tables were wiped by a destructive migration.
                if (AwaDatabase_Impl.this.mCallbacks != null) {
                    int size = AwaDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AwaDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AwaDatabase_Impl.this.mCallbacks != null) {
                    int size = AwaDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AwaDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first so the tracker setup and the callbacks that follow work
                // against the opened database.
                AwaDatabase_Impl.this.mDatabase = _db;
                AwaDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AwaDatabase_Impl.this.mCallbacks != null) {
                    int size = AwaDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AwaDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes the triggers Room installs to keep full-text-search tables in sync, so
                // migration statements run without them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column is built from name, type, NOT NULL flag, primary-key position (1 for
                // the key column, 0 otherwise), default value and a created-from marker; the
                // expected TableInfo is compared with what TableInfo.read finds in the file.
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap(1);
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                TableInfo _infoSubscriptionNotification = new TableInfo("subscription_notification", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo _existingSubscriptionNotification = TableInfo.read(_db, "subscription_notification");
                // Tables are checked in order and the first mismatch is returned, so a broken
                // subscription_notification hides any fault in the two later tables.
                if (_infoSubscriptionNotification.equals(_existingSubscriptionNotification)) {
                    HashMap<String, TableInfo.Column> hashMap3 = new HashMap(8);
                    hashMap3.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
                    hashMap3.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, 1));
                    hashMap3.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 0, null, 1));
                    hashMap3.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, 1));
                    hashMap3.put("originalJson", new TableInfo.Column("originalJson", "TEXT", true, 0, null, 1));
                    hashMap3.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, 1));
                    hashMap3.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
                    hashMap3.put("isAutoRenewing", new TableInfo.Column("isAutoRenewing", "INTEGER", true, 0, null, 1));
                    TableInfo _infoUnsentPurchase = new TableInfo("unsent_purchase", hashMap3, new HashSet(0), new HashSet(0));
                    TableInfo _existingUnsentPurchase = TableInfo.read(_db, "unsent_purchase");
                    if (_infoUnsentPurchase.equals(_existingUnsentPurchase)) {
                        HashMap<String, TableInfo.Column> hashMap4 = new HashMap(6);
                        hashMap4.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        hashMap4.put("motion", new TableInfo.Column("motion", "TEXT", true, 0, null, 1));
                        hashMap4.put("hashKey", new TableInfo.Column("hashKey", "TEXT", true, 0, null, 1));
                        hashMap4.put("lseLyricsId", new TableInfo.Column("lseLyricsId", "TEXT", true, 0, null, 1));
                        // data is the one nullable column: false here matches the BLOB column
                        // declared without NOT NULL in createAllTables.
                        hashMap4.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, 1));
                        hashMap4.put("storedAtMillis", new TableInfo.Column("storedAtMillis", "INTEGER", true, 0, null, 1));
                        TableInfo _infoLyricsLive = new TableInfo("lyrics_live", hashMap4, new HashSet(0), new HashSet(0));
                        TableInfo _existingLyricsLive = TableInfo.read(_db, "lyrics_live");
                        if (!_infoLyricsLive.equals(_existingLyricsLive)) {
                            // The message names the table and its entity class and prints both
                            // schemas, so a wrong column type or nullability shows in the error
                            // text.
                            return new RoomOpenHelper.ValidationResult(false, "lyrics_live(fm.awa.data.lyric.entity.LyricsLive).\n Expected:\n" + _infoLyricsLive + "\n Found:\n" + _existingLyricsLive);
                        }
                        // Reached only when all three tables matched.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                    return new RoomOpenHelper.ValidationResult(false, "unsent_purchase(fm.awa.data.purchase.entity.Purchase).\n Expected:\n" + _infoUnsentPurchase + "\n Found:\n" + _existingUnsentPurchase);
                }
                return new RoomOpenHelper.ValidationResult(false, "subscription_notification(fm.awa.data.subscription.entity.ShowedSubscriptionNotification).\n Expected:\n" + _infoSubscriptionNotification + "\n Found:\n" + _existingSubscriptionNotification);
            }
        }, "0643122b5f64c8b0727baeb8338b6bbc", "9f843f4f22f03a0d5b07f9f068c3494a")).build());
    }

    @Override
    public LyricsLiveDao getLyricsLiveDao() {
        LyricsLiveDao lyricsLiveDao;
        // Double-checked locking: the unlocked read returns the cached DAO cheaply, and the second
        // check under the lock stops two threads that both saw null from building two instances.
        if (this.purchaseDao != null) {
            return this.purchaseDao;
        }
        synchronized (this) {
            if (this.purchaseDao == null) {
                this.purchaseDao = new LyricsLiveDao2(this);
            }
            // Copying into a local inside the lock returns the value seen under it instead of
            // reading the volatile field again.
            lyricsLiveDao = this.purchaseDao;
        }
        return lyricsLiveDao;
    }

    @Override
    public AppVersionCode getAppVersionCode() {
        AppVersionCode appVersionCode;
        // Same double-checked pattern, caching a VersionCountQuery in subscriptionNotificationDao.
        if (this.subscriptionNotificationDao != null) {
            return this.subscriptionNotificationDao;
        }
        synchronized (this) {
            if (this.subscriptionNotificationDao == null) {
                this.subscriptionNotificationDao = new VersionCountQuery(this);
            }
            appVersionCode = this.subscriptionNotificationDao;
        }
        return appVersionCode;
    }

    @Override
    public SubscriptionSource getSubscriptionSource() {
        SubscriptionSource subscriptionSource;
        // Same double-checked pattern, caching a SubscriptionNotificationDao in unsentPurchaseDao.
        if (this.unsentPurchaseDao != null) {
            return this.unsentPurchaseDao;
        }
        synchronized (this) {
            if (this.unsentPurchaseDao == null) {
                this.unsentPurchaseDao = new SubscriptionNotificationDao(this);
            }
            subscriptionSource = this.unsentPurchaseDao;
        }
        return subscriptionSource;
    }

    @Override
    public UnsentPurchaseDao getUnsentPurchaseDao() {
        UnsentPurchaseDao unsentPurchaseDao;
        // Same double-checked pattern, caching an UnsentPurchaseDaoImpl in lyricsLiveDao.
        if (this.lyricsLiveDao != null) {
            return this.lyricsLiveDao;
        }
        synchronized (this) {
            if (this.lyricsLiveDao == null) {
                this.lyricsLiveDao = new UnsentPurchaseDaoImpl(this);
            }
            unsentPurchaseDao = this.lyricsLiveDao;
        }
        return unsentPurchaseDao;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keyed by each DAO type, this map lists the converter classes that type needs, taken from
        // static methods on the implementing classes; Room reads it when the database is built to
        // check that those converters were supplied.
        Map<Class<?>, List<Class<?>>> hashMap = new HashMap();
        hashMap.put(AppVersionCode.class, VersionCountQuery.emptyTables());
        hashMap.put(SubscriptionSource.class, SubscriptionNotificationDao.getExcludedTypes());
        hashMap.put(UnsentPurchaseDao.class, UnsentPurchaseDaoImpl.getRequiredConverters());
        hashMap.put(LyricsLiveDao.class, LyricsLiveDao2.getRequiredConverters());
        return hashMap;
    }
}
