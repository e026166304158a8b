package fm.awa.data.exception

/**
 * A [RuntimeException] that will be thrown when the app tried to change the download directory and it failed to move
 * the existing downloaded files to the new directory.
 */
class DownloadFilesMovingException: RuntimeException()
