/*
 * Decides whether the rating dialog may show by running three checks in order on an IO thread: an
 * active standard subscription, an account age strictly between the stage thresholds, and a
 * reached remind time with never-ask-again unset. Each check is a Maybe<Unit> that completes empty
 * on failure. flatMap therefore stops at the first failing check, and the later queries never run.
 * The stage and remind checks measure time one hour ahead of the clock.
 */
package app.rating.content

import app.Clock
import app.data.realm.RealmUtil
import app.deviceconfig.DeviceConfigProvider
import app.purchase.SubscriptionStatusSource
import app.core.data.rating.RatingStateProvider as RatingConfigQuery
import app.staff.DrameZaQuery
import app.staff.config.DrameZa
import app.user.profile.UserProvider
import fm.awa.data.subscription.dto.Status
import fm.awa.data.subscription.dto.Type
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.Unit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import rating.strategy.RatingDialogStrategy

class RatingDialogGateImpl(
    private val clock: Clock,
    private val realmUtil: RealmUtil,
    private val ratingConfigQuery: RatingConfigQuery,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val deviceConfigQuery: DeviceConfigProvider,
    private val userQuery: UserProvider,
    private val drameZaQuery: DrameZaQuery
) : RatingDialogGate {

    private fun getStage1Days(config: DrameZa) = config.ratingThresholdDaysStage1.days
    private fun getStage2Days(config: DrameZa) = config.ratingThresholdDaysStage2.days

    override fun invoke(): Maybe<Unit> {
        return checkSubscriptionStatusSpec()
            .flatMap { checkStageSpec() }
            .flatMap { checkRemindTimeSpec() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Adds one hour so a threshold due within the next hour already counts; e.g. an account 34
     * days 23.5 hours old gives a diff just over 35 days.
     */
    private fun currentTimeWithBuffer(): Duration {
        return clock.millis().milliseconds + 1.hours
    }

    /**
     * Completes empty when there is no device config, userId, user or createdAt, because
     * fromCallable treats null as empty; accounts created before V2_RELEASE_UNIX_TIME are also
     * dropped.
     */
    private fun checkStageSpec(): Maybe<Unit> {
        return Maybe.fromCallable<String> {
            deviceConfigQuery.get()?.userId
        }.flatMap { userId ->
            Maybe.fromCallable<Long> {
                realmUtil.withRealm {
                    userQuery.fetchUser(userId).firstOrNull()?.createdAt
                }
            }
        }.filter { createdAtSec ->
            createdAtSec >= RatingDialogStrategy.V2_RELEASE_UNIX_TIME
        }.flatMap { isStage1(it) }
    }

    private fun isStage1(createdAtSec: Long): Maybe<Unit> {
        return drameZaQuery.get()
            .map { config ->
                val diff = currentTimeWithBuffer() - createdAtSec.seconds
                // Both bounds are strict; in staff mode the DrameZa day counts replace the 35 and
                // 95 day defaults.
                if (config.staffModeActive) {
                    diff > getStage1Days(config) && diff < getStage2Days(config)
                } else {
                    diff > RatingDialogStrategy.STAGE_1_THRESHOLD.seconds &&
                            diff < RatingDialogStrategy.STAGE_2_THRESHOLD.seconds
                }
            }
            .filter { it }
            .map {}
    }

    /**
     * Passes only when the first stored status is STANDARD with type NORMAL or PAST_DUE; a missing
     * status fails.
     */
    private fun checkSubscriptionStatusSpec(): Maybe<Unit> {
        return Single.fromCallable {
            realmUtil.withRealm {
                val status = subscriptionStatusQuery.get().firstOrNull()
                status != null && status.status == Status.STANDARD &&
                        (status.type == Type.NORMAL || status.type == Type.PAST_DUE)
            }
        }.filter { it }.map {}
    }

    /**
     * Empty when never-ask-again is set or the buffered time is still before remindTime.
     */
    private fun checkRemindTimeSpec(): Maybe<Unit> {
        return ratingConfigQuery.get()
            .filter { config ->
                !config.isNeverAskAgain &&
                        currentTimeWithBuffer() >= config.remindTime
            }
            .map {}
    }
}
