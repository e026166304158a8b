/*
 * Decides whether to schedule or cancel the free-time reset notification, based on subscription
 * status. On subscription it reads the free flag on the IO scheduler and then branches. Free users
 * get a next-month schedule when the stored reset date is more than an hour in the past. Other
 * users have the pending notification cancelled when a positive reset date exists. Both branches
 * build their pending intent from the same tag and string resource.
 */
package app.messaging.action

import app.Clock
import app.data.realm.RealmUtil
import app.localmessage.MessageScheduler
import app.localmessage.ResetDateProvider
import app.localmessage.notification.LocalMessageIntentFactory
import app.purchase.SubscriptionStatusSource
import fm.awa.liverpool.R
import fm.awa.common.extension.orFalse
import fm.awa.data.messaging.dto.LocalMessageType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Manages free user's "free time reset" message lifecycle.
 *
 * Requests the "free time left is reset" message if needed for free users.
 *
 * Otherwise cancels any "free time left is reset" message schedule.
 */
internal class FreePlayTimeMessageActionImpl(
    private val localMessageCommand: MessageScheduler,
    private val localMessageStateQuery: ResetDateProvider,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val createMessagingPendingIntentDelegate: LocalMessageIntentFactory,
    private val realmUtil: RealmUtil,
    private val clock: Clock,
) : FreePlayTimeMessageAction {

    override operator fun invoke(): Completable {
        // subscribeOn moves the read in isFree onto the IO scheduler, and nothing runs until the
        // returned Completable is subscribed.
        return isFree() // Is free or not?
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { handleFreePlayStatus(it) }
    }

    private fun isFree(): Single<Boolean> = Single.fromCallable {
        realmUtil.withRealm {
            // Only the first status record is looked at, and an empty collection yields null here
            // before orFalse.
            subscriptionStatusQuery.get().firstOrNull()?.isFree.orFalse()
        }
    }

    // When free, request pending message
    // otherwise, cancel message schedule
    private fun handleFreePlayStatus(isFree: Boolean): CompletableSource {
        return if (isFree) requestPendingMessageIfNeeded() else cancelPendingMessageIfNeeded()
    }

    private fun cancelPendingMessageIfNeeded(): Completable {
        return localMessageStateQuery.getResetDate()
            .filter { isScheduled(it) }
            .flatMapCompletable { cancelPendingMessage(it) }
    }

    private fun isScheduled(time: Long): Boolean {
        // A reset date of zero or below counts as never scheduled, so 0 skips the cancel.
        return time > 0
    }

    private fun cancelPendingMessage(scheduledTime: Long): CompletableSource {
        return localMessageCommand.cancel(
            createMessagingPendingIntentDelegate.createPendingIntent(
                LocalMessageType.RESET_FREE_TIME_LEFT.tag,
                R.string.local_push_message_free_time_reset
            )
        )
    }

    private fun requestPendingMessageIfNeeded(): Completable {
        return localMessageStateQuery.getResetDate()
            .filter { shouldRequestPendingMessage(it) }
            .flatMapCompletable { requestPendingMessage(it) }
    }

    private fun shouldRequestPendingMessage(scheduledTime: Long): Boolean {
        val currentTime = clock.millis()
        val delta = abs(currentTime - scheduledTime)
        // A request is made only when the reset date is over an hour in the past. For example,
        // scheduled 1,000,000 and now 4,700,000 give a delta of 3,700,000, which is above
        // 3,600,000, so a request is made. Now at 4,500,000, or any future date, skips it.
        return currentTime > scheduledTime && delta > FREE_TIME_RESET_THRESHOLD_MILLIS
    }

    private fun requestPendingMessage(scheduledTime: Long): CompletableSource {
        return localMessageCommand.scheduleNextMonth(
            createMessagingPendingIntentDelegate.createPendingIntent(
                LocalMessageType.RESET_FREE_TIME_LEFT.tag,
                R.string.local_push_message_free_time_reset
            )
        )
    }

    companion object {
        /**
         * One hour, which is 3,600,000 ms; the reset date must lie strictly further in the past
         * than this.
         */
        private val FREE_TIME_RESET_THRESHOLD_MILLIS = TimeUnit.HOURS.toMillis(1)
    }
}
