package app.plan.restriction.queries

import app.playback.restriction.GalreRelStream
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Flowable

internal class GalreRelEventQuery(
    private val galreRelEventQuery: GalreRelStream
) : GalreRelEventSource {

    override fun invoke(): Flowable<GalreRelEvent> {
        // Threading and completion of this stream come straight from GalreRelStream.
        return galreRelEventQuery.observePlanRestrictions()
    }
}
