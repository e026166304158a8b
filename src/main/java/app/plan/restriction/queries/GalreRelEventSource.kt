/*
 * Operator contract that exposes plan restriction events as a Flowable stream.
 */
package app.plan.restriction.queries

import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Flowable

interface GalreRelEventSource {

    operator fun invoke(): Flowable<GalreRelEvent>
}
