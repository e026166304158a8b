package fm.awa.data.exception

/**
 * A [RuntimeException] to wrap errors occurred
 * in data layer relating to database.
 */
open class DbException(cause: Throwable) : RuntimeException(cause)
