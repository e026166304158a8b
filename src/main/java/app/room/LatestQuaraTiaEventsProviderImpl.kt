package app.room

import app.room.model.LatestQuaraTiaEvents
import app.room.repository.LatestQuaraTiaEventsRepository
import g.a.u.b.j_2

class LatestQuaraTiaEventsProviderImpl(
    private val latestQuaraTiaEventsRepository: LatestQuaraTiaEventsRepository
) : LatestQuaraTiaEventsProvider {

    /**
     * Returns the repository's subject, so subscribers see each set made by fetch or clear.
     */
    override fun getLatestEvents(): j_2<LatestQuaraTiaEvents> {
        return latestQuaraTiaEventsRepository.observeSubject()
    }
}
