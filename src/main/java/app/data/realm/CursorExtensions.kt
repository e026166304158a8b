/*
 * Reads a cursor's current row by column name, looking up the column's index again before every
 * read.
 */
package app.data.realm

import android.database.Cursor

fun Cursor.getStringColumn(columnName: String): String? {
    return getString(getColumnIndex(columnName))
}

fun Cursor.getIntColumn(columnName: String): Int {
    return getInt(getColumnIndex(columnName))
}

fun Cursor.getLongColumn(columnName: String): Long {
    return getLong(getColumnIndex(columnName))
}
