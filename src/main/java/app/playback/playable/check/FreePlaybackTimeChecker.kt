/*
 * Decides whether playback is blocked, based on the isFreeWithoutCredit flag of the first
 * subscription status, which is read inside realmUtil.withRealm only when the returned Completable
 * is subscribed. A true result becomes an error carrying RestrictedToFreeUserException with type
 * FREE_PLAY_TIME, and false completes normally so the caller can go on.
 */
package app.playback.playable.check

import app.data.realm.RealmUtil
import app.purchase.SubscriptionStatusSource
import fm.awa.common.extension.orFalse
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single

class FreePlaybackTimeChecker(
    private val realmUtil: RealmUtil,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
) : GalreRelCheck {
    override fun invoke(): Completable {
        // Despite its name, this Single emits a Boolean where true means the user must be
        // restricted, and fromCallable defers the status read until subscription.
        val totalTrackDuration =
            Single.fromCallable {
                realmUtil.withRealm {
                    // 無料再生時間を使い切った Free ユーザーは再生できない
                    subscriptionStatusQuery.get()
                        .firstOrNull()
                        ?.isFreeWithoutCredit
                        .orFalse()
                }
            }

        // 再生するなら Free Limit を超過したかどうかを確認
        return totalTrackDuration.flatMapCompletable { shouldBeRestricted ->
            shouldBeRestricted.toRestrictionCompletable()
        }
    }

    /**
     * Maps the Boolean to a Completable so the caller learns the result only from success or
     * error.
     */
    private fun Boolean.toRestrictionCompletable(): CompletableSource =
        if (this) {
            Completable.error(RestrictedToFreeUserException(GalreRelEvent.Type.FREE_PLAY_TIME))
        } else {
            Completable.complete()
        }
}
