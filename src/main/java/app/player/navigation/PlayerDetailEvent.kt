/*
 * Defines the closed set of navigation events the player detail screen emits: showing a track by
 * id or by object, shared-element transitions, a subscription modal, closing the player, and
 * opening the queue or playback mode.
 */
package app.player.navigation

import app.ui.transition.TransitionViewRef
import fm.awa.data.media_queue.dto.MediaTrack

sealed class PlayerDetailEvent {
    class ShowTrackById(val trackId: String) : PlayerDetailEvent()
    class ShowTrackDetail(val mediaTrack: MediaTrack) : PlayerDetailEvent()
    class SharedElementsTransition(val sharedElementViewRefs: List<TransitionViewRef>) : PlayerDetailEvent()
    /**
     * Only this variant is a data class, so two instances with the same flag compare equal, unlike
     * the plain-class variants, which compare by identity.
     */
    data class ToSimpleSubscriptionModal(val hasFreeTrial: Boolean) : PlayerDetailEvent()
    object ClosePlayer : PlayerDetailEvent()
    object OpenQueue : PlayerDetailEvent()
    object OpenPlaybackMode : PlayerDetailEvent()
}
