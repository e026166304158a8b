package fm.awa.data.exception

/**
 * A [RuntimeException] to report that the support key
 * should be refreshed.
 */
class ShouldRefreshSupportKeyException(cause: Throwable?) : RuntimeException(cause)
