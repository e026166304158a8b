package fm.awa.data.exception

/**
 * A [RuntimeException] to wrap errors occurred
 * in data layer relating to that a certain entity does not exist in database.
 */
class EntityNotFoundException : RuntimeException()
