package fm.awa.data.exception

/**
 * A media queue source that could not be played. The message is the source's description and the
 * cause is the error that playing it raised.
 */
class IllegalMediaQueueSourceException(message: String, cause: Throwable) : RuntimeException(message, cause)
