/*
 * Stores downloaded artwork records in download_artwork, each an id plus an updated_at value.
 * Records are read back either by id or as the set that no downloaded track refers to. Writes run
 * one statement per transaction, using compiled statements made once in the constructor and shared
 * across calls. Reads use pooled queries whose cursor and query are released in finally. The
 * listing query checks download_track, so its result also depends on that table's contents.
 */
package app.download.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DownloadArtworkDaoImpl implements ArtworkStore {
  public final RoomDatabase __db;

  /**
   * Upserts an artwork row. An existing row with the same unique or primary key is replaced
   * instead of raising a conflict error.
   */
  public final EntityInsertionAdapter<app.download.model.DownloadArtwork> __insertionAdapterOfDownloadArtwork;

  /**
   * Shared compiled delete by id, acquired per call and released in finally.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveById;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public DownloadArtworkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadArtwork = new EntityInsertionAdapter<app.download.model.DownloadArtwork>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `download_artwork` (`id`,`updated_at`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, app.download.model.DownloadArtwork value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getUpdatedAt());
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_artwork WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_artwork";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one artwork row in its own transaction. If insert throws, setTransactionSuccessful is
   * skipped and nothing is committed.
   */
  @Override
  public void addArtwork(final app.download.model.DownloadArtwork artwork) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadArtwork.insert(artwork);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the artwork with this id. A null id binds NULL, which no row equals, so nothing is
   * removed.
   */
  @Override
  public void removeById(final String artworkId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    if (artworkId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, artworkId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveById.release(_stmt);
    }
  }

  /**
   * Removes every artwork row in one transaction, whether or not a track still refers to it.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Looks up one artwork by id. Only the first cursor row is read, so if several rows shared an id
   * the rest are ignored. When no row matches it returns null rather than throwing, and a null id
   * always gives null because id = NULL matches nothing.
   */
  @Override
  public app.download.model.DownloadArtwork getArtwork(final String id) {
    final String _sql = "SELECT * FROM download_artwork WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final app.download.model.DownloadArtwork _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new app.download.model.DownloadArtwork(_tmpId,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists artwork whose id equals no download_track.album_id. For example, with artwork ids a and
   * b and a single track whose album_id is a, only b is returned. A track with a NULL album_id
   * equals nothing, so it never hides an artwork.
   */
  @Override
  public List<app.download.model.DownloadArtwork> getArtworks() {
    final String _sql = "SELECT * FROM download_artwork WHERE NOT EXISTS (SELECT 1 FROM download_track WHERE download_artwork.id = download_track.album_id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name, so the mapping holds whatever order SELECT * returns the columns in.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<app.download.model.DownloadArtwork> _result = new ArrayList<app.download.model.DownloadArtwork>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final app.download.model.DownloadArtwork _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item = new app.download.model.DownloadArtwork(_tmpId,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
