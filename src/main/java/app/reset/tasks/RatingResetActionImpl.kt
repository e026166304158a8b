/*
 * Resets rating prompt state in a fixed order: three flags are set to false, the remind time is
 * set to 0L, and then a crash time of 0L is recorded.
 */
package app.reset.tasks

import app.crashlog.CrashLogWriter
import app.core.data.rating.RatingUpdater as RatingConfigCommand
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RatingResetActionImpl(
    private val ratingConfigCommand: RatingConfigCommand,
    private val crashLogCommand: CrashLogWriter
) : RatingResetAction {
    /**
     * The last step wraps recordCrash in fromAction, so the crash record is written on
     * subscription rather than when invoke builds the chain.
     */
    override operator fun invoke(): Completable =
        ratingConfigCommand.setAlreadyRated(false)
            .subscribeOn(Schedulers.io())
            .andLazy { ratingConfigCommand.setRankedInAchieved(false) }
            .andLazy { ratingConfigCommand.setNeverAskAgain(false) }
            .andLazy { ratingConfigCommand.setRemindTime(0L) }
            .andLazy { Completable.fromAction { crashLogCommand.recordCrash(0L) } }
}
