package fm.awa.data.exception

/**
 * A [RuntimeException] that will be thrown when the download
 * tried to start even though the directory is not available for downloading for some reason.
 */
class DownloadStorageNotAvailableException: RuntimeException()
