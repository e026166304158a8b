package app.galrerel.source

import app.playback.restriction.GalreRelStream
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import g.a.u.b.j_2

class GalreRelEventSourceImpl(private val galreRelEventQuery: GalreRelStream) : GalreRelEventSource {
    override fun invoke(): j_2<GalreRelEvent> {
        // Delegates directly, returning observePlanRestrictions unchanged with no extra handling.
        return galreRelEventQuery.observePlanRestrictions()
    }
}
