/*
 * Broadcasts sync triggers to current subscribers through a hot processor, so a trigger posted
 * while nobody is subscribed is dropped.
 */
package app.foryou.repository

import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.FlowableProcessor

class ForYouContentsSyncTriggerRelay : ForYouContentsSyncTriggerStream {

    private val subject = PublishProcessor.create<ForYouContentsSyncTrigger>()
    /**
     * Serialized so that post may be called from several threads at once.
     */
    private val serialized: FlowableProcessor<ForYouContentsSyncTrigger> = subject.toSerialized()

    override fun getTriggers(): Flowable<ForYouContentsSyncTrigger> {
        // A slow subscriber gets only the latest pending trigger, and hide prevents callers from
        // casting back to the processor.
        return serialized.hide().onBackpressureLatest()
    }

    override fun post(trigger: ForYouContentsSyncTrigger) {
        serialized.onNext(trigger)
    }
}
