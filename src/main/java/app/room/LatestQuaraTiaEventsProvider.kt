package app.room

import app.room.model.LatestQuaraTiaEvents
import g.a.u.b.j_2

interface LatestQuaraTiaEventsProvider {
    fun getLatestEvents(): j_2<LatestQuaraTiaEvents>
}
