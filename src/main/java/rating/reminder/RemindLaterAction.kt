/*
 * Postpones the rating prompt by storing a remind time fourteen days after the clock's current
 * time, on an IO thread.
 */
package rating.reminder

import app.Clock
import app.core.data.rating.RatingUpdater as RatingConfigCommand
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RemindLaterAction(
    private val clock: Clock,
    private val ratingConfigCommand: RatingConfigCommand
) : RemindAction {

    companion object {
        private val LATER_MILLIS = TimeUnit.DAYS.toMillis(14)
    }

    override fun invoke(): Completable {
        // defer reads the clock when the Completable is subscribed, not when invoke is called;
        // e.g. a time of 1,000 ms stores 1,209,601,000.
        return Completable.defer {
            val remindTimeInMillis = clock.millis() + LATER_MILLIS
            ratingConfigCommand.setRemindTime(remindTimeInMillis)
        }.subscribeOn(Schedulers.io())
    }
}
