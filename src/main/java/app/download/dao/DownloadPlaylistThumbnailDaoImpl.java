/*
 * Keeps the ordered thumbnail ids of each downloaded playlist in download_playlist_thumbnail; each
 * row holds a playlist id, a thumbnail id and an order_number. A batch of rows is upserted in one
 * transaction. Rows are deleted per playlist or all together, and the whole table can be read back
 * as model objects. Writes reuse statements compiled once in the constructor. Reads release their
 * cursor and pooled query in finally.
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

import app.download.model.DownloadPlaylistThumbnail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DownloadPlaylistThumbnailDaoImpl implements PlaylistThumbnailStore {
  public final RoomDatabase __db;

  /**
   * Upserts thumbnail rows with INSERT OR REPLACE. A null playlist or thumbnail id is bound as
   * NULL, and order_number is bound as a long.
   */
  public final EntityInsertionAdapter<DownloadPlaylistThumbnail> __insertionAdapterOfDownloadPlaylistThumbnail;

  /**
   * Shared compiled delete by playlist id, acquired per call and released in finally.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveByPlaylistId;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public DownloadPlaylistThumbnailDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadPlaylistThumbnail = new EntityInsertionAdapter<DownloadPlaylistThumbnail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `download_playlist_thumbnail` (`playlist_id`,`thumbnail_id`,`order_number`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadPlaylistThumbnail value) {
        if (value.getPlaylistId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlaylistId());
        }
        if (value.getThumbnailId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThumbnailId());
        }
        stmt.bindLong(3, value.getOrderNumber());
      }
    };
    this.__preparedStmtOfRemoveByPlaylistId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_playlist_thumbnail WHERE playlist_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_playlist_thumbnail";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Upserts every row in the list inside one transaction, so either all are committed or, if one
   * insert throws, none are. Stored rows that do not clash with a new row are kept. Calling
   * removeByPlaylistId first gives a full replacement of a playlist's thumbnails. An empty list
   * commits an empty transaction.
   */
  @Override
  public void replaceThumbnails(final List<DownloadPlaylistThumbnail> thumbnails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadPlaylistThumbnail.insert(thumbnails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all thumbnail rows of one playlist. A null id binds NULL and deletes nothing.
   */
  @Override
  public void removeByPlaylistId(final String playlistId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByPlaylistId.acquire();
    if (playlistId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, playlistId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByPlaylistId.release(_stmt);
    }
  }

  /**
   * Empties the thumbnail table in one transaction.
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
   * Returns every row in database order, not sorted by order_number, so any ordering by
   * order_number has to be applied after reading. Columns are resolved by name once. An empty
   * table gives an empty list.
   */
  @Override
  public List<DownloadPlaylistThumbnail> getThumbnails() {
    final String _sql = "SELECT * FROM download_playlist_thumbnail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
      final int _cursorIndexOfThumbnailId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_id");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
      final List<DownloadPlaylistThumbnail> _result = new ArrayList<DownloadPlaylistThumbnail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadPlaylistThumbnail _item;
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpThumbnailId;
        if (_cursor.isNull(_cursorIndexOfThumbnailId)) {
          _tmpThumbnailId = null;
        } else {
          _tmpThumbnailId = _cursor.getString(_cursorIndexOfThumbnailId);
        }
        final int _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        _item = new DownloadPlaylistThumbnail(_tmpPlaylistId,_tmpThumbnailId,_tmpOrderNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
