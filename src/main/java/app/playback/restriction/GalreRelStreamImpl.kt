package app.playback.restriction

import app.plan.restriction.GalreRelEventChannel
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Flowable

class GalreRelStreamImpl(
    private val galreRelEventRepository: GalreRelEventChannel
) : GalreRelStream {
    /**
     * Passes through whatever the GalreRelEventChannel emits. That channel type is what
     * GalreRelCommandImpl sets events into.
     */
    override fun observePlanRestrictions(): Flowable<GalreRelEvent> {
        return galreRelEventRepository.observeEvents()
    }
}
