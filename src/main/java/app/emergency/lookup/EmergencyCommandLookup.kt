/*
 * Contract that maps an emergency id to a Completable for that id.
 */
package app.emergency.lookup

import io.reactivex.rxjava3.core.Completable

interface EmergencyCommandLookup {

    fun commandFor(emergencyId: String): Completable

}
