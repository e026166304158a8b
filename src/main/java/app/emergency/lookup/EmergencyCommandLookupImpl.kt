/*
 * Passes each id straight to LastShownUpdater.updateLastShownId and returns its Completable
 * unchanged, with no retry or error handling.
 */
package app.emergency.lookup

import app.emergency.LastShownUpdater
import io.reactivex.rxjava3.core.Completable

internal class EmergencyCommandLookupImpl(
    private val emergencyCommand: LastShownUpdater
) : EmergencyCommandLookup {

    override fun commandFor(id: String): Completable = emergencyCommand.updateLastShownId(id)

}
