/*
 * Decides whether a local message may be shown: NEXT_DAY_INSTALLED always is, RESET_FREE_TIME_LEFT
 * depends on stored subscription status, and any other type, including null, is not.
 */
package app.localmessage.policy

import app.data.realm.RealmUtil
import app.purchase.SubscriptionStatusSource
import fm.awa.common.extension.orFalse
import fm.awa.data.messaging.dto.LocalMessageType

class SubscriptionLocalMessagePolicy(private val subscriptionStatusQuery: SubscriptionStatusSource, private val realmUtil: RealmUtil) :
    LocalMessagePolicy {
    override fun isDisplayable(type: LocalMessageType?): Boolean =
        when (type) {
            LocalMessageType.RESET_FREE_TIME_LEFT -> isSubscriptionActive()
            LocalMessageType.NEXT_DAY_INSTALLED -> true
            else -> false
        }

    /**
     * Reads the isFree flag of the first status entry inside a Realm block and returns false when
     * there is no entry or no flag.
     */
    fun isSubscriptionActive(): Boolean =
        realmUtil.withRealmBlock {
            subscriptionStatusQuery.get().firstOrNull()?.isFree.orFalse()
        }
}
