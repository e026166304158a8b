/*
 * Emits Unit for a guide only when every gate in a chain passes, completing empty at the first
 * that fails: a stored user id, a user created within the last three days, the B side of the
 * GUIDE_AND_FEEDBACK test, and a guide status with its precondition filled but not yet completed.
 */
package guide.visibility.delegate

import app.Clock
import app.data.realm.RealmUtil
import app.deviceconfig.DeviceConfigProvider
import app.guide.GuideStatusRepository
import app.user.group.UserGroupsSource
import app.user.profile.UserProvider
import fm.awa.common.extension.orFalse
import fm.awa.data.guide.dto.GuideType
import fm.awa.data.user_group.dto.UserGroupABTesting
import fm.awa.data.user_group.dto.getABTestingResult
import io.reactivex.rxjava3.core.Maybe
import java.util.concurrent.TimeUnit

internal class ShouldShowGuideByIdDelegateImpl(
    private val deviceConfigQuery: DeviceConfigProvider,
    private val userQuery: UserProvider,
    private val guideQuery: GuideStatusRepository,
    private val userGroupsQuery: UserGroupsSource,
    private val realmUtil: RealmUtil,
    private val clock: Clock
) : ShouldShowGuideByIdDelegate {

    companion object {
        // ユーザ作成からガイドを表示対象とする期間
        private val GUIDE_THRESHOLD_SEC = TimeUnit.DAYS.toSeconds(3)
    }

    override fun invoke(guideType: GuideType): Maybe<Unit> = Maybe
        .fromCallable<String> { deviceConfigQuery.get()?.userId }
        .map { userId ->
            realmUtil.withRealm {
                // A user with no record or no creation time yields 0, which falls outside the
                // window and stops the chain.
                userQuery.fetchUser(userId).firstOrNull()?.createdAt ?: 0
            }
        }
        .filter { userCreatedAtSec ->
            val range = (0..GUIDE_THRESHOLD_SEC)
            // With a bound of 259200 seconds, a user created 100000 seconds ago passes, while a
            // future creation time gives a negative gap and fails.
            clock.seconds() - userCreatedAtSec in range
        }
        .flatMapSingle {
            userGroupsQuery.get()
        }
        .filter { userGroups ->
            userGroups.getABTestingResult(UserGroupABTesting.GUIDE_AND_FEEDBACK)
                ?.isB.orFalse()
        }
        .flatMapSingle {
            guideQuery.getStatus(guideType)
        }
        .filter { guideStatus ->
            guideStatus.hasPreconditionFilled && !guideStatus.hasCompleted
        }
        .map { Unit }
}
