/*
 * Exposes plan-restriction events by returning GalreRelStream's observePlanRestrictions flowable
 * unchanged.
 */
package app.galrerel.source

import app.playback.restriction.GalreRelStream
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Flowable

class GalreRelEventSourceImpl(private val galreRelEventQuery: GalreRelStream) : GalreRelEventSource {
    override fun invoke(): Flowable<GalreRelEvent> {
        return galreRelEventQuery.observePlanRestrictions()
    }
}
