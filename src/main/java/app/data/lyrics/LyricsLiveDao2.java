/*
 * Room data access for the lyrics_live table, whose rows carry an id, motion, hashKey,
 * lseLyricsId, a data blob and storedAtMillis. Each prepared statement is built once in the
 * constructor and borrowed per call with acquire and release, and each write runs in its own
 * transaction on the shared RoomDatabase. setRetryCount trims the table to the newest rows by
 * storedAtMillis, while updateStoredAt refreshes that timestamp, so together they keep a cache
 * bounded by recency. Reads are either a one-shot hashKey lookup or a Flowable that re-queries
 * whenever lyrics_live changes.
 */
package app.data.lyrics;

import android.database.Cursor;

import f.a.e.m1.lyricsmodel.LyricsLive;

import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LyricsLiveDao2 implements LyricsLiveDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<LyricsLive> insertAdapter;

    public final SharedSQLiteStatement deleteByIdStatement;

    public final SharedSQLiteStatement deleteOldestStatement;

    public final SharedSQLiteStatement updateStoredAtStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public LyricsLiveDao2(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<LyricsLive>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `lyrics_live` (`id`,`motion`,`hashKey`,`lseLyricsId`,`data`,`storedAtMillis`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LyricsLive entity) {
                // Placeholders are 1-based and follow the column list order; each nullable field
                // binds NULL explicitly rather than passing null to a typed bind call.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getMotion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMotion());
                }
                if (entity.getHashKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getHashKey());
                }
                if (entity.getLseLyricsId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLseLyricsId());
                }
                if (entity.getData() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, entity.getData());
                }
                // storedAtMillis is a primitive long, so it needs no null check.
                statement.bindLong(6, entity.getStoredAtMillis());
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM lyrics_live WHERE id = ?";
            }
        };
        this.deleteOldestStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps only the newest rows: ordering by storedAtMillis descending, LIMIT -1
                // means no limit in SQLite, and OFFSET skips the first N ids, so every row after
                // them is deleted. With 5 rows and N = 3, the two oldest go; with N = 0 every row
                // goes.
                return "DELETE FROM lyrics_live WHERE id IN (SELECT id FROM lyrics_live ORDER BY storedAtMillis DESC LIMIT -1 OFFSET ?)";
            }
        };
        this.updateStoredAtStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE lyrics_live SET storedAtMillis = ? WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM lyrics_live";
            }
        };
    }

    /**
     * Lets the Flowable's anonymous callable reach the database.
     */
    public static RoomDatabase getDatabase(LyricsLiveDao2 dao) {
        return dao.database;
    }

    @Override
    public void clear() {
        // Fails fast when called inside a suspending Room transaction, because the work below
        // blocks the caller's thread.
        this.database.assertNotSuspendingTransaction();
        // The compiled statement is reused across calls; releasing it in finally returns it to the
        // shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the change back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void insertLiveLyrics(final LyricsLive liveLyricsCache) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(liveLyricsCache);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteLiveLyrics(final String id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Trims lyrics_live to the maxCount most recently stored rows; maxCount is bound as the OFFSET
     * of the delete query.
     */
    @Override
    public void setRetryCount(final int maxCount) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteOldestStatement.acquire();
        _stmt.bindLong(1, maxCount);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteOldestStatement.release(_stmt);
        }
    }

    @Override
    public String getHashKey(final String id) {
        // Pooled query with one bind slot, released in finally once the cursor is read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT hashKey FROM lyrics_live WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            String _result;
            // Null comes back both when no row has this id and when the row's hashKey is NULL, so
            // callers cannot tell the two cases apart.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flowable<LyricsLive> observeLiveLyrics(String lyricsId) {
        // The statement is bound once and re-run on each evaluation of the callable, so it must
        // outlive every query; it is released only when the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lyrics_live WHERE id = ?", 1);
        if (lyricsId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, lyricsId);
        }
        // RxRoom re-runs call whenever a write invalidates lyrics_live and emits the current row;
        // when call returns null because no row matches, nothing is emitted for that run.
        return RxRoom.createFlowable(this.database, false, new String[]{"lyrics_live"}, new Callable<LyricsLive>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            public LyricsLive call() throws Exception {
                Cursor _cursor = DBUtil.query(LyricsLiveDao2.getDatabase(LyricsLiveDao2.this), _statement, false, null);
                try {
                    // Columns are found by name, so the order of SELECT * does not matter; a
                    // missing column throws.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "motion");
                    int _cursorIndexOfHashKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hashKey");
                    int _cursorIndexOfLseLyricsId = CursorUtil.getColumnIndexOrThrow(_cursor, "lseLyricsId");
                    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    int _cursorIndexOfStoredAtMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "storedAtMillis");
                    // Stays null when no row matches; with several matches only the first is
                    // mapped.
                    LyricsLive _result = null;
                    if (_cursor.moveToFirst()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        String _tmpMotion;
                        if (_cursor.isNull(_cursorIndexOfMotion)) {
                            _tmpMotion = null;
                        } else {
                            _tmpMotion = _cursor.getString(_cursorIndexOfMotion);
                        }
                        String _tmpHashKey;
                        if (_cursor.isNull(_cursorIndexOfHashKey)) {
                            _tmpHashKey = null;
                        } else {
                            _tmpHashKey = _cursor.getString(_cursorIndexOfHashKey);
                        }
                        String _tmpLseLyricsId;
                        if (_cursor.isNull(_cursorIndexOfLseLyricsId)) {
                            _tmpLseLyricsId = null;
                        } else {
                            _tmpLseLyricsId = _cursor.getString(_cursorIndexOfLseLyricsId);
                        }
                        byte[] _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getBlob(_cursorIndexOfData);
                        }
                        long _tmpStoredAtMillis;
                        _tmpStoredAtMillis = _cursor.getLong(_cursorIndexOfStoredAtMillis);
                        _result = new LyricsLive(_tmpId, _tmpMotion, _tmpHashKey, _tmpLseLyricsId, _tmpData, _tmpStoredAtMillis);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void updateStoredAt(final String lyricsId, final long storedAtMillis) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateStoredAtStatement.acquire();
        // storedAtMillis fills placeholder 1 and lyricsId placeholder 2, following the order of
        // SET and WHERE in the SQL.
        _stmt.bindLong(1, storedAtMillis);
        if (lyricsId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, lyricsId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateStoredAtStatement.release(_stmt);
        }
    }

    /**
     * No type converters are needed, because each column maps directly to a String, a byte array
     * or a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
