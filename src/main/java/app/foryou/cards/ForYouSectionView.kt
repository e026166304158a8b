/*
 * Gathers the listener interfaces of the rooms, playback-history, megaphone and
 * subscription-appeal cards, plus page-selection, content-click and retry callbacks. One
 * implementer can then handle every For You section event.
 */
package app.foryou.cards

import app.foryou.playbackhistory.PlaybackHistorySection
import app.ui.foryou.rooms.ForYouRoomsSection
import app.feed.ui.SubscriptionAppealCardItem
import app.discovery.megaphone.card.MegaphoneCardItem
import app.inview.InViewDetector

interface ForYouSectionView:
    ForYouRoomsSection.Listener,
    PlaybackHistorySection.Listener,
    MegaphoneCardItem.ItemListener,
    SubscriptionAppealCardItem.Listener {
    fun onPageSelected(index: Int)
    fun onContentClick(state: InViewDetector.ViewState)
    fun onRetry()
}
