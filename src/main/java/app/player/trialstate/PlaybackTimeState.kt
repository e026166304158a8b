/*
 * Maps an optional subscription to one of four playback-time display states, through a factory
 * that tests the conditions in a fixed order so that the first match wins.
 */
package app.player.trialstate

import app.subscription.model.Subscription
import app.subscription.ui.formatRenewalDate
import app.subscription.ui.getFreeLeftPlaybackTime
import fm.awa.liverpool.util.StringResource

sealed class PlaybackTimeState {
    companion object Factory {
        fun create(subscription: Subscription?): PlaybackTimeState {
            if (subscription == null) return NoLimit

            // Order matters: VIP trial and unpaid subscriptions yield NoLimit before trial or
            // campaign is checked, and only free subscriptions reach the last two branches.
            return when {
                subscription.isVipTrial -> NoLimit
                subscription.isUnpaid -> NoLimit
                subscription.isTrial || subscription.isCampaign -> ForTrial(expiresDateTime = subscription.formatRenewalDate())
                subscription.isFree.not() -> NoLimit
                subscription.isFreeWithoutCredit -> Unlimited
                else -> ForFreePlaybackTimeLeft(leftTime = subscription.getFreeLeftPlaybackTime())
            }
        }

    }

    object NoLimit : PlaybackTimeState()


    object Unlimited : PlaybackTimeState()

    // 残りのフリーユーザ向け再生時間を出す
    data class ForFreePlaybackTimeLeft(val leftTime: StringResource) : PlaybackTimeState()

    data class ForTrial(val expiresDateTime: String?) : PlaybackTimeState()
}
