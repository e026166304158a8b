package app.subscription.db;

import android.database.Cursor;

import app.core.data.subscription.model.ShowedSubscriptionNotification;

import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes notification ids in the subscription_notification table.
 */
public final class SubscriptionNotificationDao implements SubscriptionSource
{

    /**
     * The {@code RoomDatabase} that is containing the {@link SubscriptionNotificationDao}.
     */
    public final RoomDatabase database;
    /**
     * The {@code EntityInsertionAdapter} employed for database operations.
     */
    public final EntityInsertionAdapter<ShowedSubscriptionNotification> insertAdapter;
    /**
     * The {@code SharedSQLiteStatement} responsible for executing a prepared statement.
     */
    public final SharedSQLiteStatement deleteStatement;


    /**
     * Create a new {@code SubscriptionNotificationDao}.
     *
     * @param database the {@code RoomDatabase} that is containing the {@link SubscriptionNotificationDao}.
     */
    public SubscriptionNotificationDao(RoomDatabase database)
    {
        this.database = database;

        this.insertAdapter = new EntityInsertionAdapter<ShowedSubscriptionNotification>(database)
        {
            @Override
            public String createQuery()
            {
                // OR REPLACE means saving an id that already exists overwrites its row instead of
                // failing.
                return "INSERT OR REPLACE INTO `subscription_notification` (`id`) VALUES (?)";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, ShowedSubscriptionNotification value)
            {
                if (value.getId() == null) statement.bindNull(1);
                else statement.bindString(1, value.getId());
            }
        };

        this.deleteStatement = new SharedSQLiteStatement(database)
        {
            @Override
            public String createQuery()
            {
                return "DELETE FROM subscription_notification";
            }
        };
    }


    /**
     * Returns an empty list of classes.
     *
     * @return an {@code empty list}
     */
    public static List<Class<?>> getExcludedTypes()
    {
        return Collections.emptyList();
    }


    @Override
    public void clear()
    {
        database.assertNotSuspendingTransaction();

        // The statement is acquired before database.beginTransaction and always handed back to deleteStatement in
        // finally, even if the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try
        {
            statement.executeUpdateDelete();
            // Reached only when the delete succeeds. database.endTransaction in finally runs either way.
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }


    @Override
    public List<String> getIds()
    {
        final String _sql = "SELECT id FROM subscription_notification";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try
        {
            // The list is sized from the cursor's row count up front.
            final List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext())
            {
                // NULL id columns come back as null entries rather than being skipped.
                _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
            }
            return _result;
        }
        finally
        {
            _cursor.close();
            // The cursor and the query statement are both released even if reading fails.
            _statement.release();
        }
    }


    @Override
    public void saveAll(List<ShowedSubscriptionNotification> list)
    {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try
        {
            // The whole list is inserted between database.beginTransaction and database.endTransaction. If insertion throws,
            // database.setTransactionSuccessful is skipped.
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
        }
    }

}
