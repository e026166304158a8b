package app.galratro

/**
 * Starts recognition on the automatic or the manual engine.
 */
interface GalraTroResultSink {
    fun dispatchResult(isAuto: Boolean)
}
