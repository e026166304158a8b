package fm.awa.data.exception

/**
 * A [RuntimeException] that will be thrown when the download
 * tried to start even the download directory is not specified.
 */
class DownloadStorageNotSelectedException: RuntimeException()
