package app.playback.restriction

import app.plan.restriction.GalreRelEventChannel
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import g.a.u.b.c_2
import q.a.a

class GalreRelCommandImpl(
    private val galreRelEventRepository: GalreRelEventChannel
) : GalreRelCommand {
    override fun sendRestrictionEvent(eventType: GalreRelEvent.Type): c_2 {
        // Logging and the push both sit inside the lambda given to c_2.y. Each push carries a new
        // event holding only the type.
        return c_2.y {
            a.f("restrict action by plan. type = ${eventType.name}")
            galreRelEventRepository.set(
                GalreRelEvent(eventType)
            )
        }
    }
}
