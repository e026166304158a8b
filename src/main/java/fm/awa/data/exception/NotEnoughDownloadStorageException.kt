package fm.awa.data.exception

/**
 * A [RuntimeException] that will be thrown when the storage does not have sufficient space.
 */
class NotEnoughDownloadStorageException: RuntimeException()
