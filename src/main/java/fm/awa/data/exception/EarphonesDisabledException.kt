package fm.awa.data.exception

/**
 * A [RuntimeException] to report that earphones feature is disabled.
 */
class EarphonesDisabledException : RuntimeException()
