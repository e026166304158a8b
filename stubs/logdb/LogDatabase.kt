// Stand-in for the log-to-database SDK the app's LogExporter uses (served by no registry; its real
// name is not known). A small working replacement: log lines go to a SQLite file in the app's
// database directory, keeping at most rowLimit rows at or above level.
package logdb

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

class LogDatabase private constructor(
    private val context: Context,
    private val debug: Boolean,
    private val name: String,
    private val level: Int,
    private val rowLimit: Int
) {
    private var db: SQLiteDatabase? = null

    class Builder(private val context: Context) {
        private var debug = false
        private var name = "logs.db"
        private var level = 0
        private var rowLimit = 1000

        fun build(): LogDatabase = LogDatabase(context, debug, name, level, rowLimit)
        fun debug(debug: Boolean) = apply { this.debug = debug }
        fun level(level: Int) = apply { this.level = level }
        fun name(name: String) = apply { this.name = name }
        fun rowLimit(rowLimit: Int) = apply { this.rowLimit = rowLimit }
    }

    /** Path of the database file. */
    fun getPath(): String = context.getDatabasePath(name).path

    /** Opens (creating if needed) the database. */
    @Synchronized
    fun init() {
        if (db != null) return
        context.getDatabasePath(name).parentFile?.mkdirs()
        db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null).apply {
            execSQL("CREATE TABLE IF NOT EXISTS logs (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, priority INTEGER, tag TEXT, message TEXT)")
        }
    }

    @Synchronized
    fun log(priority: Int, tag: String?, message: String) {
        if (priority < level) return
        if (debug) android.util.Log.println(priority, tag ?: "LogDatabase", message)
        val database = db ?: return
        database.insert("logs", null, ContentValues().apply {
            put("time", System.currentTimeMillis())
            put("priority", priority)
            put("tag", tag)
            put("message", message)
        })
        database.execSQL(
            "DELETE FROM logs WHERE _id NOT IN (SELECT _id FROM logs ORDER BY _id DESC LIMIT ?)",
            arrayOf<Any>(rowLimit)
        )
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }
}
