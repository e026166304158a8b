package app.playback.restriction

import app.plan.restriction.GalreRelEventChannel
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import g.a.u.b.j_2

class GalreRelStreamImpl(
    private val galreRelEventRepository: GalreRelEventChannel
) : GalreRelStream {
    /**
     * Passes through whatever the GalreRelEventChannel emits. That channel type is what
     * GalreRelCommandImpl sets events into.
     */
    override fun observePlanRestrictions(): j_2<GalreRelEvent> {
        return galreRelEventRepository.observeEvents()
    }
}
