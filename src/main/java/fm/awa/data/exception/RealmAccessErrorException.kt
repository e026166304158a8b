package fm.awa.data.exception

/**
 * A [DbException] to wrap errors occurred in data layer relating to Realm.
 */
class RealmAccessErrorException(cause: Throwable) : DbException(cause)
