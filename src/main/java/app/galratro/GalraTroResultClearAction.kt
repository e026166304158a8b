package app.galratro

/**
 * Stops recognition on the automatic or the manual engine.
 */
interface GalraTroResultClearAction {
    fun dispatchResult(isAuto: Boolean)
}
