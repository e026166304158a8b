package fm.awa.data.exception

/** This exception is thrown when there are no tracks to play. */
class NoTracksToPlayException : RuntimeException()
