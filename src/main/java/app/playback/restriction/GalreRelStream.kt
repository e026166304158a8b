package app.playback.restriction

import fm.awa.data.plan_restriction.dto.GalreRelEvent
import g.a.u.b.j_2

/**
 * Exposes plan restriction events as a stream.
 */
interface GalreRelStream {
    fun observePlanRestrictions(): j_2<GalreRelEvent>
}
