package app.plan.restriction

import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Flowable

/**
 * In GalreRelEventRelay, what postEvent receives is what observeEvents streams carry.
 */
interface GalreRelEventChannel {
    fun postEvent(event: GalreRelEvent)
    fun observeEvents(): Flowable<GalreRelEvent>
}
