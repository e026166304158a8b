package app.localmessage

import app.notification.store.RoomHolder
import g.a.u.b.y

class ResetDateProviderImpl(
    private val localMessageStateRepository: RoomHolder
) : ResetDateProvider {

    /**
     * Read at subscription, not at call time, so it reflects later saves.
     */
    override fun getResetDate(): y<Long> = y.fromCallable {
        localMessageStateRepository.get().resetFreeTimeMessageScheduledDate
    }
}
