/*
 * Enumerates the one-off effects a For You screen can emit: requests that carry the data their
 * destination needs, and payload-free singleton signals such as Close, Back, Retry and Dismiss.
 */
package app.feed.ui

import fm.awa.data.json.dto.trial_message.TrialMessage
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.data.web.dto.WebModalContent
import fm.awa.liverpool.domain.rating.model.RatingDialogContent

/**
 * Sealed, so a when over these effects can be exhaustive without an else branch.
 */
sealed class ForYouEffect {
    data class ToFreeWelcome(val content: WebModalContent) : ForYouEffect()
    data class ToStartDiscovery(val isFirstView: Boolean) : ForYouEffect()
    data class ToTrialEnd(val content: TrialMessage.TrialEndDialog) : ForYouEffect()
    data class ToRatingDialog(val content: RatingDialogContent) : ForYouEffect()
    object Close : ForYouEffect()

    object Back : ForYouEffect()
    object Retry : ForYouEffect()
    object Dismiss : ForYouEffect()
    data class ScrollPager(val pagerItem: HomeTab) : ForYouEffect()
    data class ToTrackMenu(val trackId: String, val playingFrom: PlayingFrom?) : ForYouEffect()
}
