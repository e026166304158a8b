/*
 * Keeps the links between downloaded albums and their tracks in download_album_track; each row
 * carries an album id, a track id and an order_number. Links are upserted one at a time. They are
 * removed by track, by album, by a list of tracks or all together. Every removal runs a single
 * DELETE inside its own transaction. No method here reads the table back.
 */
package app.download.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.model.DownloadAlbumTrack;

import java.util.Collections;
import java.util.List;

public final class DownloadAlbumTrackDaoImpl implements DownloadAlbumTrackStore {
  public final RoomDatabase __db;

  /**
   * Upserts one link with INSERT OR REPLACE. The order_number is bound as a long taken from the
   * model's getter.
   */
  public final EntityInsertionAdapter<DownloadAlbumTrack> __insertionAdapterOfDownloadAlbumTrack;

  /**
   * Compiled once and shared. Each removal acquires it, binds its one argument and releases it in
   * finally.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveByTrackId;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByAlbumId;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public DownloadAlbumTrackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadAlbumTrack = new EntityInsertionAdapter<DownloadAlbumTrack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `download_album_track` (`album_id`,`track_id`,`order_number`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadAlbumTrack value) {
        if (value.getAlbumId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlbumId());
        }
        if (value.getTrackId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrackId());
        }
        stmt.bindLong(3, value.getOrderNumber());
      }
    };
    this.__preparedStmtOfRemoveByTrackId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_album_track WHERE track_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByAlbumId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_album_track WHERE album_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_album_track";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts a single link in its own transaction. If a row clashes on a unique or primary key,
   * INSERT OR REPLACE swaps it for the new one.
   */
  @Override
  public void addAlbumTrack(final DownloadAlbumTrack albumTrack) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadAlbumTrack.insert(albumTrack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every link to the given track, across all albums. A null id binds NULL and so matches
   * no row.
   */
  @Override
  public void removeByTrackId(final String trackId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByTrackId.acquire();
    if (trackId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, trackId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByTrackId.release(_stmt);
    }
  }

  /**
   * Deletes every link of one album. Links from other albums to the same tracks stay in place. A
   * null id deletes nothing.
   */
  @Override
  public void removeByAlbumId(final String albumId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByAlbumId.acquire();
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
      __preparedStmtOfRemoveByAlbumId.release(_stmt);
    }
  }

  /**
   * Builds the DELETE text on each call because the placeholder count depends on the list size:
   * two ids give IN (?,?). The statement is compiled per call instead of taken from a shared one.
   * All bindings happen before the transaction begins, so only the execute runs inside it. Null
   * entries match no row.
   */
  @Override
  public void removeByTrackIds(final List<java.lang.String> trackIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM download_album_track WHERE track_id IN (");
    final int _inputSize = trackIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : trackIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole link table in one transaction.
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
}
