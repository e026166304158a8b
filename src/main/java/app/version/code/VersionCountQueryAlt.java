/*
 * Answers readCode with the same fixed Room query as VersionCountQuery, on the database given to
 * the constructor.
 */
package app.version.code;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class VersionCountQueryAlt implements AppVersionCode {
    public final RoomDatabase db;

    public VersionCountQueryAlt(RoomDatabase db) {
        this.db = db;
    }

    public static List<Class<?>> emptyTables() {
        return Collections.emptyList();
    }

    @Override // app.version.code.AppVersionCode
    public int readCode() {
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire("SELECT (1)", 0);
        // Room's check throws if this blocking read is made from inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(this.db, st, false, null);
        try {
            // The query returns a single row with value 1, so this yields 1; an empty cursor would
            // give 0.
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            // The finally block frees the cursor and hands the query back to Room's pool whether
            // or not the read succeeds.
            c.close();
            st.release();
        }
    }
}
