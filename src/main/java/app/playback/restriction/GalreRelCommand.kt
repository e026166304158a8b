/*
 * Contract for sending a plan restriction event of a given type, returned as a Completable.
 */
package app.playback.restriction

import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Completable

interface GalreRelCommand {
    fun sendRestrictionEvent(eventType: GalreRelEvent.Type): Completable
}
