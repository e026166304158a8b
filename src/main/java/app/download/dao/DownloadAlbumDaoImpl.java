/*
 * Persists downloaded-album rows in the download_album table through a Room database. Each row
 * holds an id, an updated_at value and a downloaded_at value. Each write runs its single statement
 * inside its own database transaction. Each read borrows a pooled query, maps the cursor into
 * model objects, then closes the cursor and returns the query to its pool. The compiled insert and
 * delete statements are created once in the constructor and shared by every call on the instance.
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

import app.download.model.DownloadAlbum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DownloadAlbumDaoImpl implements DownloadAlbumStore {
  /**
   * Database that every statement below is compiled against, and whose transactions wrap each
   * write.
   */
  public final RoomDatabase __db;

  /**
   * Upsert adapter: with INSERT OR REPLACE, a row that clashes on a unique or primary key is
   * removed and the new one written, instead of the call failing.
   */
  public final EntityInsertionAdapter<DownloadAlbum> __insertionAdapterOfDownloadAlbum;

  /**
   * Single compiled delete statement reused between calls. acquire hands it out, and release must
   * follow so the next caller can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveAlbum;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public DownloadAlbumDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadAlbum = new EntityInsertionAdapter<DownloadAlbum>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `download_album` (`id`,`updated_at`,`downloaded_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadAlbum value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getUpdatedAt());
        stmt.bindLong(3, value.getDownloadedAt());
      }
    };
    this.__preparedStmtOfRemoveAlbum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_album WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_album";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps directly to a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one album inside its own transaction. setTransactionSuccessful runs only if insert
   * returns, so a thrown error ends the transaction without committing.
   */
  @Override
  public void addAlbum(final DownloadAlbum album) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadAlbum.insert(album);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the id before opening the transaction and releases the shared statement in finally, even
   * when the delete throws. A null id binds SQL NULL, and since id = NULL is never true,
   * removeAlbum(null) deletes nothing.
   */
  @Override
  public void removeAlbum(final String albumId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAlbum.acquire();
    if (albumId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, albumId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAlbum.release(_stmt);
    }
  }

  /**
   * Deletes every album row with one statement in one transaction.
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
   * Reads all rows in database order, unsorted because the query has no ORDER BY. Column positions
   * are looked up by name once, before the loop, and getColumnIndexOrThrow fails fast if a column
   * is missing. The list is presized to the row count, and an empty table yields an empty list,
   * never null.
   */
  @Override
  public List<DownloadAlbum> getAlbums() {
    final String _sql = "SELECT * FROM download_album";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
      final List<DownloadAlbum> _result = new ArrayList<DownloadAlbum>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadAlbum _item;
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpDownloadedAt;
        _tmpDownloadedAt = _cursor.getLong(_cursorIndexOfDownloadedAt);
        _item = new DownloadAlbum(_tmpAlbumId,_tmpUpdatedAt,_tmpDownloadedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns which of the given ids are stored. The IN list gets one placeholder per input id, so
   * three ids give IN (?,?,?) with arguments bound from index 1. A null entry binds NULL, which
   * matches no row. Each stored row appears once, so repeating an id in the input does not repeat
   * it in the output, and the order follows the database, not the input.
   */
  @Override
  public List<String> filterExisting(final List<String> albumIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM download_album WHERE id IN (");
    final int _inputSize = albumIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : albumIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        // Column 0 is the only selected column, id.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
