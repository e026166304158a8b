/*
 * Reads and writes the unsent_purchase table through Room for Purchase records. insertAll binds
 * each Purchase to an eight-column INSERT inside one transaction. deleteAll clears the table with
 * a reusable compiled statement. getAll reads every row back, newest purchaseTime first, into new
 * Purchase objects. Each of the three methods asserts it is not inside a suspending transaction,
 * and each ends its transaction and releases its statement or cursor in a finally block.
 */
package app.purchase.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.purchase.model.Purchase;

public final class UnsentPurchaseDaoImpl implements UnsentPurchaseDao {
  /**
   * Database that all three operations run against and open transactions on.
   */
  public final RoomDatabase __db;

  /**
   * Binds one Purchase to the INSERT's eight placeholders; insert(list) reuses it for each element
   * in list order.
   */
  public final EntityInsertionAdapter<Purchase> __insertionAdapterOfPurchase2;

  /**
   * Compiled DELETE statement that is borrowed with acquire and handed back with release on each
   * deleteAll call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnsentPurchaseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchase2 = new EntityInsertionAdapter<Purchase>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint fail the statement with an
        // exception. The column order here must match the bind indexes 1 to 8 below.
        return "INSERT OR ABORT INTO `unsent_purchase` (`orderId`,`sku`,`purchaseToken`,`signature`,`originalJson`,`purchaseTime`,`packageName`,`isAutoRenewing`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Purchase value) {
        // Bind indexes start at 1. Each nullable String column gets bindNull when its value is
        // null, so the column stores SQL NULL.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchaseToken());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignature());
        }
        if (value.getOriginalJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginalJson());
        }
        // purchaseTime is a primitive long, so it is bound with no null check.
        stmt.bindLong(6, value.getPurchaseTime());
        if (value.getPackageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPackageName());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false; getAll turns it back
        // with != 0.
        final int _tmp = value.isAutoRenewing() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every pending purchase row is removed.
        final String _query = "DELETE FROM unsent_purchase";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Purchase> purchases) {
    // __db.setTransactionSuccessful() is reached only when insert(purchases) returns normally, while __db.endTransaction() runs in finally
    // on both paths, so it must stay last.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, for example the third of five purchases, the transaction ends without
      // being marked successful and is rolled back. None of the five rows remain.
      __insertionAdapterOfPurchase2.insert(purchases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the try and handed back through f(_stmt) in finally, after
    // __db.endTransaction(), so it is returned even if executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is discarded; deleting from an
      // empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Purchase> getAll() {
    // Rows come back newest first; for example, purchase times 100, 300 and 200 are returned as
    // 300, 200, 100.
    final String _sql = "SELECT * FROM unsent_purchase ORDER BY purchaseTime DESC";
    // 0 is the number of bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, and getColumnIndexOrThrow
      // throws if a column is absent. Row reads then use the indexes, not names.
      final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPurchaseToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfSignature = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfOriginalJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfPurchaseTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfPackageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfIsAutoRenewing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoRenewing");
      // The list is presized to the row count. An empty table yields an empty list, not null.
      final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Purchase _item;
        final String _tmpOrderId;
        // Each String column is checked with isNull first, so SQL NULL becomes a Java null rather
        // than going through getString.
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPurchaseToken;
        if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
          _tmpPurchaseToken = null;
        } else {
          _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpOriginalJson;
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _tmpOriginalJson = null;
        } else {
          _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        final long _tmpPurchaseTime;
        // purchaseTime and isAutoRenewing are read without isNull checks because they fill
        // primitive fields.
        _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final boolean _tmpIsAutoRenewing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAutoRenewing);
        // Any nonzero integer reads as true, so the stored 1 becomes true and 0 becomes false.
        _tmpIsAutoRenewing = _tmp != 0;
        // The argument order must match the Purchase constructor. Swapping two String columns
        // would still compile but would mix up their values.
        _item = new Purchase(_tmpOrderId,_tmpSku,_tmpPurchaseToken,_tmpSignature,_tmpOriginalJson,_tmpPurchaseTime,_tmpPackageName,_tmpIsAutoRenewing);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.release() is called even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: this DAO declares no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
