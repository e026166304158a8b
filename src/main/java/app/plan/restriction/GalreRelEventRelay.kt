package app.plan.restriction

import fm.awa.data.plan_restriction.dto.GalreRelEvent
import g.a.u.b.Flowable
import g.a.u.k.c_2

class GalreRelEventRelay : GalreRelEventChannel {

    /**
     * Each relay has one processor shared by posting and observing, so producers and observers
     * must share one relay instance.
     */
    private val processor = c_2.i1<GalreRelEvent>()

    override fun postEvent(event: GalreRelEvent) {
        processor.c(event)
    }

    override fun observeEvents(): Flowable<GalreRelEvent> {
        return processor.C0()
    }
}
