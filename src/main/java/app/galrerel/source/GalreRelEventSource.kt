package app.galrerel.source

import fm.awa.data.plan_restriction.dto.GalreRelEvent
import g.a.u.b.j_2

/**
 * Emits plan restriction events from GalreRelStream.
 */
interface GalreRelEventSource {
    operator fun invoke(): j_2<GalreRelEvent>
}
