package fm.awa.data.exception

/**
 * An [RuntimeException] to report that Twitter is not supported
 * on the OS version the device runs on.
 */
class TwitterNotSupportedException : RuntimeException("Twitter is not supported on this OS version.")
