/*
 * Forwards posted events to current subscribers through a PublishProcessor. Events posted before
 * subscribing are not replayed, and a slow subscriber keeps only the newest pending event.
 */
package app.plan.restriction

import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

class GalreRelEventRelay : GalreRelEventChannel {

    private val processor = PublishProcessor.create<GalreRelEvent>()

    override fun postEvent(event: GalreRelEvent) {
        processor.onNext(event)
    }

    override fun observeEvents(): Flowable<GalreRelEvent> {
        return processor.onBackpressureLatest()
    }
}
