/*
 * Decides whether the start discovery screen should show by passing through three gates in turn:
 * the incomplete flag, an A/B group check keyed by the stored subscription status, and a check
 * that the account is younger than a threshold. Any failed gate empties the stream, and the final
 * defaultIfEmpty turns that into false. The threshold comes from staff config only while staff
 * mode is on.
 */
package app.startdiscovery.display

import app.Clock
import app.deviceconfig.DeviceConfigProvider
import app.data.realm.RealmUtil
import app.staff.DrameZaQuery
import app.purchase.SubscriptionStatusSource
import app.subscription.TrialStateSource
import app.user.profile.UserProvider
import app.user.group.UserGroupsSource
import fm.awa.common.extension.orFalse
import fm.awa.data.subscription.dto.Status
import fm.awa.data.user_group.dto.UserGroupABTesting
import fm.awa.data.user_group.dto.UserGroups
import fm.awa.data.user_group.dto.getABTestingResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class StartDiscoveryDisplay(
    private val realmUtil: RealmUtil,
    private val clock: Clock,
    private val trialDisplayQuery: TrialStateSource,
    private val deviceConfigQuery: DeviceConfigProvider,
    private val userQuery: UserProvider,
    private val drameZaQuery: DrameZaQuery,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val userGroupsQuery: UserGroupsSource,
) : StartDiscoveryDisplayCondition {

    /**
     * subscribeOn runs the subscription to the flag source on the io scheduler.
     */
    override operator fun invoke(): Single<Boolean> = trialDisplayQuery.observeStartDiscoveryIncomplete()
        .subscribeOn(Schedulers.io())
        .filter { shouldShow ->
            shouldShow
        }
        .flatMapSingle { userGroupsQuery.get() }
        .filter { userGroups ->
            isEligibleForStartDiscovery(userGroups)
        }
        .flatMapSingle { getThresholdInSeconds() }
        .map { thresholdInSeconds ->
            isAccountNewerThanThreshold(thresholdInSeconds)
        }
        .defaultIfEmpty(false)

    private fun isEligibleForStartDiscovery(userGroups: UserGroups): Boolean {
        val subscriptionStatus = realmUtil.withRealm {
            subscriptionStatusQuery.get().firstOrNull()?.status
        }

        // FREE and STANDARD users qualify only when placed in group B of their plan's test. Artist
        // plan users and a missing status row never qualify.
        return when (subscriptionStatus) {
            Status.FREE -> userGroups.getABTestingResult(UserGroupABTesting.START_DISCOVERY_DISPLAY_FREE)?.isB.orFalse()
            Status.STANDARD -> userGroups.getABTestingResult(UserGroupABTesting.START_DISCOVERY_DISPLAY_STANDARD)?.isB.orFalse()
            Status.ARTIST_PLAN, null -> false
        }
    }

    /**
     * Only the first emitted config counts. If staff mode is off or no config arrives, the
     * five-minute default applies, which gives 300 seconds.
     */
    fun getThresholdInSeconds(): Single<Long> = drameZaQuery.findDrameZa()
        .firstElement()
        .filter { it.staffModeActive }
        .map { drameZa -> drameZa.startDiscoveryThresholdMinutes }
        .defaultIfEmpty(DEFAULT_ACCOUNT_CREATION_THRESHOLD_MINUTES)
        .map { minutes ->
            TimeUnit.MINUTES.toSeconds(minutes.toLong())
        }

    private fun isAccountNewerThanThreshold(thresholdInSeconds: Long): Boolean {
        val nowInSeconds = clock.seconds()
        // A missing device config, user id or user record answers false.
        val deviceConfig = deviceConfigQuery.get() ?: return false
        val userId = deviceConfig.userId ?: return false
        val createdAtInSeconds = realmUtil.withRealm {
            userQuery.fetchUser(userId).firstOrNull()?.createdAt
        } ?: return false

        // Example: an account created at 1000 s with a 300 s threshold has a deadline of 1300 s,
        // so the check stays true until the clock reaches 1300.
        val thresholdDeadlineInSeconds = createdAtInSeconds + thresholdInSeconds

        return thresholdDeadlineInSeconds > nowInSeconds
    }

    companion object {
        private const val DEFAULT_ACCOUNT_CREATION_THRESHOLD_MINUTES = 5
    }
}
