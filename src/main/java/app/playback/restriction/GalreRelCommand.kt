package app.playback.restriction

import fm.awa.data.plan_restriction.dto.GalreRelEvent
import g.a.u.b.c_2

/**
 * Emits a plan restriction event of the given type.
 */
interface GalreRelCommand {
    fun sendRestrictionEvent(eventType: GalreRelEvent.Type): c_2
}
