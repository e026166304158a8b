package app.galrerel.source

import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Flowable

/**
 * Emits plan restriction events from GalreRelStream.
 */
interface GalreRelEventSource {
    operator fun invoke(): Flowable<GalreRelEvent>
}
