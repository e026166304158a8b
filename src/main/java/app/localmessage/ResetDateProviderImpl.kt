/*
 * Reads the stored reset date on each subscription, so the Single returns whatever
 * scheduleNextMonth or cancel last saved.
 */
package app.localmessage

import app.notification.store.RoomHolder
import io.reactivex.rxjava3.core.Single

class ResetDateProviderImpl(
    private val localMessageStateRepository: RoomHolder
) : ResetDateProvider {

    override fun getResetDate(): Single<Long> = Single.fromCallable {
        localMessageStateRepository.get().resetFreeTimeMessageScheduledDate
    }
}
