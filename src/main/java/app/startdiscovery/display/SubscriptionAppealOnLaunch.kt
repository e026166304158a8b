/*
 * Decides whether to show a subscription appeal on launch. The first stored status must be free
 * and not unpaid, and the time since the appeal was last shown must reach an interval. Any failed
 * gate or missing status yields false.
 */
package app.startdiscovery.display

import app.Clock
import app.data.realm.RealmUtil
import app.staff.DrameZaQuery
import app.purchase.SubscriptionStatusSource
import app.subscription.TrialStateSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class SubscriptionAppealOnLaunch(
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val trialDisplayQuery: TrialStateSource,
    private val drameZaQuery: DrameZaQuery,
    private val realmUtil: RealmUtil,
    private val clock: Clock,
) : SubscriptionAppealOnLaunchCondition {

    override operator fun invoke(): Single<Boolean> = Maybe.fromCallable<Boolean> {
        val isFreeAndNotOnHold = realmUtil.withRealm {
            subscriptionStatusQuery.get().firstOrNull()?.let {
                it.isFree && !it.isUnpaid
            }
        }
        // A missing status row makes this callable return null, so fromCallable completes empty
        // and the chain falls through to false.
        isFreeAndNotOnHold
    }
        .filter { it }
        .flatMapSingle { trialDisplayQuery.observeSubscriptionAppealShownAt() }
        .flatMapSingle { lastShownAt ->
            getIntervalMillis().map { interval ->
                isIntervalElapsed(lastShownAt, interval)
            }
        }
        .defaultIfEmpty(false)

    private fun isIntervalElapsed(
        lastShownAt: Long,
        interval: Long,
    ): Boolean {
        val now = clock.millis()
        val elapsedMillis = now - lastShownAt
        // Example: if the appeal was last shown at 0 and the 24-hour default of 86,400,000 ms
        // applies, the result is false until now reaches 86,400,000, and true from then on.
        return elapsedMillis >= interval
    }

    fun getIntervalMillis(): Single<Long> = drameZaQuery.get()
        .filter { it.staffModeActive }
        .map {
            val intervalInMinutes = it.subscriptionAppealOnLaunchIntervalMinutes
            TimeUnit.MINUTES.toMillis(intervalInMinutes.toLong())
        }
        .defaultIfEmpty(defaultIntervalMillis)

    companion object {
        private val defaultIntervalMillis = TimeUnit.HOURS.toMillis(24)
    }
}
