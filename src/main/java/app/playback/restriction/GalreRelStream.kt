/*
 * Contract for observing plan restriction events as a Flowable.
 */
package app.playback.restriction

import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Flowable

interface GalreRelStream {
    fun observePlanRestrictions(): Flowable<GalreRelEvent>
}
